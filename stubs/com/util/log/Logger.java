// Stand-in for a Logger library's Logger (com.util.log): hands each message on to android.util.Log.
package com.util.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }
}
