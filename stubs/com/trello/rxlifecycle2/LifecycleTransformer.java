// Stand-in for RxLifecycle 2's LifecycleTransformer: ends the stream when its lifecycle signals.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> until;

    LifecycleTransformer(Observable<?> until) {
        this.until = until;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(until);
    }
}
