// Stand-in for the ByteDance (Pangle) ads SDK. No ad server is reached: every load reports
// error 20001 ("no ad"), so the app's ad rows stay empty.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final int ERROR_NO_AD = 20001;
    private static final TTAdManager MANAGER = context -> (slot, listener) ->
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "ads are not available"));

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
