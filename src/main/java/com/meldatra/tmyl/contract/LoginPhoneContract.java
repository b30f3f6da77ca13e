package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;

/**
 * Phone login: by SMS or voice code, or by the phone's own number over mobile data.
 */
public interface LoginPhoneContract {
    interface IView extends BaseView {
        /** The device's own number, read once the phone permission is granted. */
        void showPhone(String phone);

        void showWaiting();

        void showError(String msg);

        void onSmsCodeSent();

        void showLoading();

        void showToastError(String msg);

        /** Number login without a code needs mobile data. */
        void showAuthPhone4gError();

        /** Number login failed: the code input is shown with the reason. */
        void showAuthcodeInput(String msg);

        /** Logged in. */
        void openHybridPage();

        /** A new device: face verification is needed before login. */
        void showDeviceDiffDialog(FaceVerifyResponse faceVerifyResponse);

        /** No account yet: registration goes on with the mobile and the code used. */
        void onLoginSuccess(String mobile, String code);
    }
}
