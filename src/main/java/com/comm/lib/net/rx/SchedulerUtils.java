package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.reactivex.ObservableTransformer;

/**
 * SAPI replies on io, unwrapped and delivered on the main thread while the view lives.
 */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers(Object view) {
        return RxSchedulers.applySchedulers(view);
    }
}
