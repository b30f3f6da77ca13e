package com.meldatra.tmyl.comm;

/** Steps of the device verification before register: tokens arrive as they are obtained. */
public interface DeviceVerifyCallback {
    default void onCheckStart() {
    }

    default void onCheckEnd() {
    }

    default void onDeviceTokenReady(String token) {
    }

    default void onOneKeyTokenReady(String token) {
    }
}
