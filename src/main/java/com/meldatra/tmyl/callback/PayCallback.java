package com.meldatra.tmyl.callback;

/**
 * Outcome of an SDK payment. The payer calls onPaySuccess / onPayFailure; each hands on to the
 * other names the callers override.
 */
public interface PayCallback {
    default void onPaySuccess(String result) {
        onSuccess(result);
    }

    default void onSuccess(String result) {
    }

    default void onPayFailure(String result) {
        onFailure(result);
    }

    default void onFailure(String result) {
        onFail(result);
    }

    default void onFail(String result) {
    }
}
