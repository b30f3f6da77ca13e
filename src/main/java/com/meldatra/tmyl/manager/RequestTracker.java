package com.meldatra.tmyl.manager;

import com.meldatra.tmyl.comm.ToastHelper;

/** When a request ends, the toast of an earlier one is cleared before its own shows. */
public class RequestTracker {

    public static void onRequestEnd() {
        ToastHelper.prepare();
    }
}
