package com.comm.lib.rx.util;

import com.comm.lib.http.HttpResult;
import com.comm.lib.net.rx.RxSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * The bind methods run SAPI replies on io, unwrap them and deliver on the main thread while the
 * view lives; applySchedulers() only moves threads (see RxSchedulers).
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxSchedulers.applySchedulers();
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers(Object view) {
        return RxSchedulers.applySchedulers(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindToActivity(Object activity) {
        return RxSchedulers.bindLifecycle(activity);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindToFragment(Object fragment) {
        return RxSchedulers.bindLifecycle(fragment);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindToLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object provider) {
        return RxSchedulers.bindLifecycle(provider);
    }
}
