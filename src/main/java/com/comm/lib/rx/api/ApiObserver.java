package com.comm.lib.rx.api;

import com.comm.lib.net.observer.ResponseObserver;

import io.b.b.b_2;
import io.b.j_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * ResponseObserver under the name some screens subscribe with; its start hook takes the io.c
 * disposable.
 */
public abstract class ApiObserver<T> extends ResponseObserver<T> {
    @Override
    public void onStart(final b_2 d) {
        onStart(d instanceof io.c.b.b_2 ? (io.c.b.b_2) d : (io.c.b.b_2) j_2.disposable(Disposables.fromAction(d::dispose)));
    }

    public void onStart(io.c.b.b_2 d) {
        onStart((Disposable) d);
    }
}
