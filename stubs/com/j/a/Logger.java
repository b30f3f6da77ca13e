// Stand-in for the Logger library's Logger (com.j.a): hands each message on to android.util.Log.
package com.j.a;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
