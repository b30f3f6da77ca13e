package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.reactivex.ObservableTransformer;

/**
 * bindLifecycle as in RxSchedulers; observableTransformer() only moves threads.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return RxSchedulers.applySchedulers();
    }
}
