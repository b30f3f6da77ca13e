// Stand-in for RxLifecycle's RxLifecycle under its obfuscated name; hands on to
// com.trello.rxlifecycle2.RxLifecycle.
package com.m.a;

import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

public final class c_2 {
    private c_2() {
    }

    /** bindUntilEvent: the bound stream completes when the lifecycle emits the event. */
    public static <T, R> b_2<T> a(Observable<R> lifecycle, R event) {
        return new b_2<T>(RxLifecycle.<T, R>bindUntilEvent(lifecycle, event));
    }
}
