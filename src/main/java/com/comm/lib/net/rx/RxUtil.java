package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.b.n;

/**
 * bindLifecycle as in RxSchedulers; observableTransformer() only moves threads.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static <T> n<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> n<T, T> observableTransformer() {
        return RxSchedulers.applySchedulers();
    }
}
