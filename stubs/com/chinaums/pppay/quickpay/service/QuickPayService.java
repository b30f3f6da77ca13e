// Stand-in for the chinaums quick-pay (bank card) service, bound inside the app. No card
// payment can be made here: every payment answers "1000" (cancelled by the user) unless a test
// sets another answer.
package com.chinaums.pppay.quickpay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class QuickPayService extends Service {
    private static String testResultStatus;
    private static String testResultInfo;
    private final PayBinder binder = new PayBinder();

    /** Tests only: the resultStatus ("0000" = paid) and resultInfo the next payments answer. */
    public static void setTestAnswer(String resultStatus, String resultInfo) {
        testResultStatus = resultStatus;
        testResultInfo = resultInfo;
    }

    public interface PayCallback {
        void onRelease();
    }

    public static class RemoteService {
        public void pay(Bundle request, ResultListener listener) throws RemoteException {
            Bundle result = new Bundle();
            result.putString("resultStatus", testResultStatus == null ? "1000" : testResultStatus);
            result.putString("resultInfo", testResultStatus == null ? "cancelled" : testResultInfo);
            listener.onPayResult(result);
        }
    }

    public class PayBinder extends Binder {
        private final RemoteService remote = new RemoteService();
        private PayCallback payCallback;

        public RemoteService getRemoteService() {
            return remote;
        }

        public void setPayCallback(PayCallback callback) {
            payCallback = callback;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (binder.payCallback != null) {
            binder.payCallback.onRelease();
        }
        return super.onUnbind(intent);
    }
}
