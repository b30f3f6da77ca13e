// Stand-in for a Logger library's AppLogger (com.logger.core): hands each message on to android.util.Log.
package com.logger.core;

import android.util.Log;

public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
