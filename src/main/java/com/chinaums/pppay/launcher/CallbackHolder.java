/*
 * Holds the application context and the payment result handler passed in through
 * PaymentSdkManager.setCallback.
 */
package com.chinaums.pppay.launcher;

import android.content.Context;

public class CallbackHolder {

    private Context mContext;
    private PayResultHandler callback;

    public CallbackHolder(Context applicationContext) {
        this.mContext = applicationContext;
    }

    public void setCallback(PayResultHandler callback) {
        this.callback = callback;
    }
}
