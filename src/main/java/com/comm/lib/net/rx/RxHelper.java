package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.reactivex.ObservableTransformer;

/**
 * SAPI replies on io, unwrapped and delivered on the main thread while the view lives.
 */
public final class RxHelper {
    private RxHelper() {
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }
}
