// Stand-in for the Logger library under an obfuscated name (com.j.a.e_2): hands each message on to android.util.Log.
package com.j.a;

import android.util.Log;

public final class e_2 {
    private static final String TAG = "Logger";

    private e_2() {
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
