// Stand-in for the Umeng analytics SDK: nothing is reported; the settings are kept.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static boolean logEnabled;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channelName, int deviceType, String pushSecret) {
        channel = channelName;
    }

    public static String getChannel() {
        return channel;
    }
}
