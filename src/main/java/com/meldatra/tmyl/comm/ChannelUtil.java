package com.meldatra.tmyl.comm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel (manifest meta-data "CHANNEL") and the backend's base URL, taken from
 * the system property "tmyl.baseUrl" (the backend stand-in sets it when it starts); without it,
 * this machine's loopback.
 */
public final class ChannelUtil {
    public static final String BASE_URL_PROPERTY = "tmyl.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    private static final String DEFAULT_CHANNEL = "official";

    private ChannelUtil() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString("CHANNEL");
            return channel == null ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }
}
