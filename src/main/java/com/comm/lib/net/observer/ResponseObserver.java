package com.comm.lib.net.observer;

import com.comm.lib.http.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for SAPI calls. A failed envelope or a failed call arrives as an ApiError through
 * onError(ApiError), onFailure, onFail and onApiError; a payload arrives through onNext,
 * onSuccess, handleResponse and handle; the subscription through onSubscribe, onStart and
 * onBegin. Subclasses override whichever of these names they use: each default hands on to the
 * next.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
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
        onSuccess(t);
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
