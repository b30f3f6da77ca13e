// Stand-in for the Logger library under an older obfuscated name (com.j.a.e): hands each message on to android.util.Log.
package com.j.a;

import android.util.Log;

public final class e {
    private static final String TAG = "Logger";

    private e() {
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }
}
