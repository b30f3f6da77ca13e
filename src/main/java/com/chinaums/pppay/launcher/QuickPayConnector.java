/*
 * Keeps the process-wide binder to the quick-pay service. A null service means not connected: bind
 * starts an asynchronous binding, and the connection callback stores the binder and runs one
 * deferred payment. A release callback from the service clears the binder again, so the next
 * payment binds anew.
 */
package com.chinaums.pppay.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.chinaums.pppay.quickpay.service.QuickPayService;

/**
 * 快捷支付默认单例对象。
 * <p>
 * 用于初始化快捷支付预绑定，供随后发起的支付请求使用。
 */
public class QuickPayConnector {

    private static QuickPayConnector instance;

    /**
     * 快捷支付绑定服务对象
     */
    public QuickPayService.PayBinder service;
    private ServiceConnection mConnection;
    /**
     * 服务连接前发起的支付请求，连接后发出
     */
    Runnable pendingPay;

    /**
     * Synchronized lazy creation, so concurrent callers get the same instance.
     */
    public static synchronized QuickPayConnector getInstance() {
        if (instance == null) {
            instance = new QuickPayConnector();
        }
        return instance;
    }


    /**
     * 绑定快捷支付服务。
     *
     * @param context 上下文。
     */
    public void bind(Context context) {
        Intent intent = new Intent(context, QuickPayService.class);
        // Each call builds a new connection and replaces mConnection.
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                service = (QuickPayService.PayBinder) iBinder;
                service.setPayCallback(new QuickPayService.PayCallback() {
                    @Override
                    public void onRelease() {
                        // Clearing both fields makes PaymentSdkManager bind again on its next
                        // quick payment.
                        service = null;
                        mConnection = null;
                    }
                });
                if (pendingPay != null) {
                    // The field is cleared before the run, so a rerun pay that has to defer again
                    // is not wiped out afterwards.
                    Runnable pay = pendingPay;
                    pendingPay = null;
                    pay.run();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the binder is cleared; mConnection is kept.
                service = null;
            }
        };
        // Binding is asynchronous: service stays null until onServiceConnected runs.
        context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

}
