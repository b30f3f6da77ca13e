package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.reactivex.ObservableTransformer;

/**
 * SAPI replies run on io, unwrapped and delivered on the main thread while the given activity,
 * fragment or lifecycle provider lives (see RxSchedulers).
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindToLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> forActivity(Object activity) {
        return RxSchedulers.bindLifecycle(activity);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> forProvider(Object provider) {
        return RxSchedulers.bindLifecycle(provider);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers(Object view) {
        return RxSchedulers.applySchedulers(view);
    }
}
