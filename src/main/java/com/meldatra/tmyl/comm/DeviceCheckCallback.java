package com.meldatra.tmyl.comm;

/**
 * Outcome of the one-key phone auth (JVerifyAuthManager) and the one-key bind. Success brings the
 * carrier's result (token) or nothing; each default hands on to the other name.
 */
public interface DeviceCheckCallback {
    default void onStart() {
    }

    default void onFinish() {
    }

    default void onSuccess(String result) {
        onSuccess();
    }

    default void onSuccess() {
    }

    default void onCancel() {
    }

    default void onFailure(String message) {
    }

    default void onFail(String message) {
        onFailure(message);
    }

    default void onError(String message) {
        onFailure(message);
    }
}
