package com.comm.lib.util;

import android.os.Handler;
import android.os.Looper;

/** The one Handler of the main thread. */
public class HandlerUtils {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    public static Handler getInstance() {
        return getMainHandler();
    }

    public static Handler mainHandler() {
        return getMainHandler();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            getMainHandler().post(r);
        }
    }
}
