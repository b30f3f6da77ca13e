package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.b.n;

/**
 * SAPI replies on io, unwrapped and delivered on the main thread while the view lives.
 */
public final class RxHelper {
    private RxHelper() {
    }

    public static <T> n<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }
}
