package com.meldatra.tmyl.comm;

import android.util.Log;

public class LogManager {

    private static final String TAG = "tmyl";

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        logInfo(msg);
    }

    public static void e(String msg) {
        logError(msg);
    }
}
