// Stand-in for RxLifecycle 2's RxLifecycle, on RxJava 2.
package com.trello.rxlifecycle2;

import io.reactivex.Observable;

public final class RxLifecycle {
    private RxLifecycle() {
    }

    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, final R event) {
        return new LifecycleTransformer<>(lifecycle.filter(e -> e.equals(event)));
    }
}
