// Stand-in for a Logger library's Logger (com.log.core): hands each message on to android.util.Log.
package com.log.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
