package com.meldatra.tmyl.callback;

public abstract class OnSuccessCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public void onError(String message) {
    }
}
