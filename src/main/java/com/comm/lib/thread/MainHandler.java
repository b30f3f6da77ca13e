package com.comm.lib.thread;

import android.os.Handler;

import com.comm.lib.util.HandlerUtils;

/** The Handler of the main thread. */
public class MainHandler {
    public static Handler getInstance() {
        return HandlerUtils.getMainHandler();
    }
}
