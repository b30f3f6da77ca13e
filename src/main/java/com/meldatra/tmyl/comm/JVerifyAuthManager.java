package com.meldatra.tmyl.comm;

import android.app.Activity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * One-key phone authentication through the carrier (JVerification): on success the callback gets
 * the login token the backend exchanges for the phone number.
 */
public class JVerifyAuthManager {

    private static final int CODE_SUCCESS = 6000;
    private static final int CODE_CANCEL = 6002;
    private static final JVerifyAuthManager INSTANCE = new JVerifyAuthManager();

    public static JVerifyAuthManager getInstance() {
        return INSTANCE;
    }

    /** type tells the backend what the token is for (2 male / 3 female register, 4 other, 5 bind). */
    public void start2(Activity activity, int type, final DeviceCheckCallback callback) {
        callback.onStart();
        if (!JVerificationInterface.isInitSuccess() || !JVerificationInterface.checkVerifyEnable(activity)) {
            callback.onFailure("当前网络环境不支持一键认证");
            callback.onFinish();
            return;
        }
        JVerificationInterface.loginAuth(activity, true, (code, content, operator) -> {
            if (code == CODE_SUCCESS) {
                callback.onSuccess(content);
            } else if (code == CODE_CANCEL) {
                callback.onCancel();
            } else {
                callback.onFailure(content);
            }
            callback.onFinish();
        });
    }
}
