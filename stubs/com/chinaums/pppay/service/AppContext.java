// Stand-in for the chinaums payment SDK: its context and payment service.
package com.chinaums.pppay.service;

import android.content.Context;

public class AppContext {
    private static Context context;
    private static final PayService PAY_SERVICE = new PayService();

    public static class PayService {
        public void onSessionTimeout() {
            SessionManager.clearSession();
        }
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static PayService getPayService() {
        return PAY_SERVICE;
    }
}
