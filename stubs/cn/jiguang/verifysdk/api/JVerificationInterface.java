// Stand-in for the JVerification (one-key sign-in) SDK: one-key sign-in is not available on
// this machine, so init reports failure and the app's own sign-in runs.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_UNAVAILABLE = 8004;
    private static boolean debugMode;

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, "one-key sign-in is not available");
        }
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, "one-key sign-in is not available", null);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }
}
