package com.meldatra.tmyl.comm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Device-risk check before login and register: hands the callback a device token when a check
 * SDK yields one. No such SDK is part of this build, so every check ends in the failure branch,
 * which the callers treat as "go on without a token".
 */
public class DeviceCheckHelper {

    private static final DeviceCheckHelper INSTANCE = new DeviceCheckHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static DeviceCheckHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void check(final DeviceCheckCallback callback) {
        main.post(() -> {
            String token = fetchToken();
            if (token != null) {
                callback.onSuccess(token);
            } else {
                callback.onFailure();
            }
        });
    }

    public void checkDevice(DeviceCheckCallback callback) {
        check(callback);
    }

    public void requestToken(DeviceCheckCallback callback) {
        check(callback);
    }

    private String fetchToken() {
        return null;
    }

    /**
     * Callers override one pair of the names below; each default hands on to the next name, so
     * whichever pair is overridden gets the result.
     */
    public abstract static class DeviceCheckCallback {
        public void onSuccess(String token) { onToken(token); }
        public void onToken(String token) { onDeviceCheckToken(token); }
        public void onDeviceCheckToken(String token) { onTokenReceived(token); }
        public void onTokenReceived(String token) { }

        public void onFailure() { onFailed(); }
        public void onFailed() { onFail(); }
        public void onFail() { onDeviceCheckFail(); }
        public void onDeviceCheckFail() { onDeviceCheckFailed(); }
        public void onDeviceCheckFailed() { }
    }

    public abstract static class ResultCallback extends DeviceCheckCallback {
    }
}
