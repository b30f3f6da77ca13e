// Stand-in for a Logger library's AppLogger (com.log.core): hands each message on to android.util.Log.
package com.log.core;

import android.util.Log;

public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }
}
