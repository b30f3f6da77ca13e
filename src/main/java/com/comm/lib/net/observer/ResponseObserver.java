package com.comm.lib.net.observer;

import com.comm.lib.http.HttpResult;

import io.b.b.b;
import io.b.b.b_2;
import io.b.j_2;
import io.b.o;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for SAPI calls, subscribable both as an RxJava Observer and through j_2.c(...). A
 * failed envelope or a failed call arrives as an ApiError through onError(ApiError), onFailure,
 * onFail and onApiError; a payload arrives through onNext/bM, onSuccess, handleResponse and
 * handle. Subclasses override whichever of these names they use: each default hands on to the
 * next, so every override is reached once whichever way the observer was subscribed.
 */
public abstract class ResponseObserver<T> implements Observer<T>, o<T> {
    private boolean inSubscribe;
    private boolean inNext;
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        if (inSubscribe) {
            onSubscribe((b) j_2.disposable(d));
            return;
        }
        inSubscribe = true;
        a(j_2.disposable(d));
        inSubscribe = false;
    }

    @Override
    public void a(b_2 d) {
        if (inSubscribe) {
            onSubscribe((b) d);
            return;
        }
        inSubscribe = true;
        onSubscribe((Disposable) d);
        inSubscribe = false;
    }

    public void onSubscribe(b d) {
        onSubscribe((b_2) j_2.disposable(d));
    }

    public void onSubscribe(b_2 d) {
        onStart(d);
    }

    public void onStart(b_2 d) {
        onStart((Disposable) d);
    }

    public void onStart(Disposable d) {
        onBegin(d);
    }

    public void onBegin(Disposable d) {
        disposable = d;
    }

    /** Stops delivery to this observer. */
    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (t instanceof HttpResult) {
            // Reached without an unwrapping transformer: unwrap the envelope here.
            HttpResult<?> result = (HttpResult<?>) t;
            if (!result.isSuccess()) {
                onError(ApiError.of(result));
                return;
            }
            t = (T) result.getData();
        }
        if (inNext) {
            onSuccess(t);
            return;
        }
        inNext = true;
        bM(t);
        inNext = false;
    }

    @Override
    public void bM(T t) {
        if (inNext) {
            inNext = false;
            onSuccess(t);
            return;
        }
        inNext = true;
        onNext(t);
        inNext = false;
    }

    public void onSuccess(T t) {
        handleResponse(t);
    }

    public void handleResponse(T t) {
        handle(t);
    }

    public void handle(T t) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiError.of(e));
    }

    public void onError(ApiError e) {
        onFailure(e);
    }

    public void onFailure(ApiError e) {
        onFail(e);
    }

    public void onFail(ApiError e) {
        onApiError(e);
    }

    public void onApiError(ApiError e) {
    }

    @Override
    public void onComplete() {
    }
}
