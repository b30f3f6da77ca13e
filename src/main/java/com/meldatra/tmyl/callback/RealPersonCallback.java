package com.meldatra.tmyl.callback;

/**
 * Outcome of a real-person (face / avatar) check. ChatApi calls onStart, onResult and onFail;
 * each default hands on down its chain, so whichever name a caller overrides gets the call.
 */
public interface RealPersonCallback {
    default void onStart() {
        onRequestStart();
    }

    default void onRequestStart() {
        onRealPersonStart();
    }

    default void onRealPersonStart() {
    }

    default void onResult(boolean passed) {
        onSuccess(passed);
    }

    default void onSuccess(boolean passed) {
        onRequestSuccess(passed);
    }

    default void onRequestSuccess(boolean passed) {
        onRealPersonSuccess(passed);
    }

    default void onRealPersonSuccess(boolean passed) {
    }

    default void onFail(String msg) {
        onError(msg);
    }

    default void onError(String msg) {
        onFailed(msg);
    }

    default void onFailed(String msg) {
        onFailure(msg);
    }

    default void onFailure(String msg) {
        onRequestError(msg);
    }

    default void onRequestError(String msg) {
        onRealPersonError(msg);
    }

    default void onRealPersonError(String msg) {
    }
}
