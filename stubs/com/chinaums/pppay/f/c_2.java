// Stand-in for the chinaums payment SDK's entry (obfuscated names as the app uses them: aE =
// getInstance, a(handler) = set the result handler, a(request) = pay). No payment client is
// reachable here: every payment answers "1000" (cancelled by the user) unless a test sets
// another answer.
package com.chinaums.pppay.f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.pppay.launcher.PayResultHandler;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private static String testResultCode;
    private static String testResultInfo;
    private PayResultHandler handler;

    /** Tests only: the result code ("0000" = paid) and text the next payments answer. */
    public static void setTestAnswer(String resultCode, String resultInfo) {
        testResultCode = resultCode;
        testResultInfo = resultInfo;
    }

    public static c_2 aE(Context context) {
        return INSTANCE;
    }

    public void a(PayResultHandler handler) {
        this.handler = handler;
    }

    public void a(d_2 request) {
        final PayResultHandler h = handler;
        if (h == null) {
            return;
        }
        final String code = testResultCode == null ? "1000" : testResultCode;
        final String info = testResultCode == null ? "cancelled" : testResultInfo;
        new Handler(Looper.getMainLooper()).post(() -> h.onResult(code, info));
    }
}
