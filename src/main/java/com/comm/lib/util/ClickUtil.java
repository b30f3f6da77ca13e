package com.comm.lib.util;

import android.os.SystemClock;

/** Lets through at most one click in MIN_INTERVAL milliseconds. */
public class ClickUtil {
    public static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    public static synchronized boolean isAllowClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
