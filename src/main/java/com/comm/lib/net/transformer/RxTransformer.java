package com.comm.lib.net.transformer;

import com.comm.lib.http.HttpResult;
import com.comm.lib.net.rx.RxSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * SAPI replies run on io, unwrapped and delivered on the main thread while the view lives (see
 * RxSchedulers).
 */
public final class RxTransformer {
    private RxTransformer() {
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleForSubmit(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleForVerify(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers(Object view) {
        return RxSchedulers.applySchedulers(view);
    }
}
