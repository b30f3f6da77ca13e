// Stand-in for RxLifecycle's LifecycleTransformer under its obfuscated name; hands on to
// com.trello.rxlifecycle2.LifecycleTransformer.
package com.m.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class b_2<T> implements ObservableTransformer<T, T> {
    private final ObservableTransformer<T, T> transformer;

    b_2(ObservableTransformer<T, T> transformer) {
        this.transformer = transformer;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return transformer.apply(upstream);
    }
}
