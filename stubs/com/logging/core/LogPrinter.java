// Stand-in for a Logger library's LogPrinter (com.logging.core): hands each message on to
// android.util.Log.
package com.logging.core;

import android.util.Log;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void e(Object message) {
        Log.e("LogPrinter", String.valueOf(message));
    }
}
