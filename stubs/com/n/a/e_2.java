// Stand-in for a Logger library under an obfuscated name (com.n.a.e_2; W = warn): hands each message on to android.util.Log.
package com.n.a;

import android.util.Log;

public final class e_2 {
    private static final String TAG = "Logger";

    private e_2() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void W(Object message) {
        Log.w(TAG, String.valueOf(message));
    }
}
