package com.meldatra.tmyl.comm;

/** One-key (carrier) login: onStart / onSuccess(token) / onFailed(message) / onFinish. */
public interface OneKeyLoginCallback {
    default void onStart() {
        onShowLoading();
    }

    default void onShowLoading() {
    }

    default void onFinish() {
        onHideLoading();
    }

    default void onHideLoading() {
    }

    default void onSuccess(String token) {
    }

    default void onFailed(String message) {
    }
}
