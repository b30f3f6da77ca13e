package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.b.n;

/**
 * SAPI replies on io, unwrapped and delivered on the main thread while the view lives.
 */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static <T> n<HttpResult<T>, T> applySchedulers(Object view) {
        return RxSchedulers.applySchedulers(view);
    }
}
