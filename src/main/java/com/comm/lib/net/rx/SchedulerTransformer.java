package com.comm.lib.net.rx;

import com.comm.lib.http.HttpResult;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * A SAPI reply run on io, unwrapped and delivered on the main thread; applyLifecycle also stops
 * delivery once the view is destroyed.
 */
public class SchedulerTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        return RxSchedulers.<T>ioToMain().apply(upstream);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers() {
        return new SchedulerTransformer<>();
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyLifecycle(Object view) {
        return RxSchedulers.bindLifecycle(view);
    }
}
