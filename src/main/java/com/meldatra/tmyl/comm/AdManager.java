package com.meldatra.tmyl.comm;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** The ads SDK for the feed's ad rows. */
public class AdManager {

    private static String appId;

    /** Readies the SDK for the ad account appId (numeric), then hands it to the caller to load ads. */
    public static void requestAds(Context context, String appId, AdReadyListener listener) {
        long id;
        try {
            id = Long.parseLong(appId);
        } catch (NumberFormatException e) {
            LogManager.logError("bad ad app id " + appId);
            return;
        }
        AdManager.appId = appId;
        listener.onReady(id);
    }

    public static String getAppId() {
        return appId;
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public interface AdReadyListener {
        void onReady(long appId);
    }
}
