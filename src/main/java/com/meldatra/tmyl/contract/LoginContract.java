package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface LoginContract {
    interface Presenter extends BaseModel {
    }

    /**
     * Three start/end pairs cover loading, upload and verification. Only verification also has a
     * cancel callback.
     */
    interface LoginContractView extends BaseView {
        // LoginPresenter never calls the callbacks up to the next comment: screens need not implement them.
        /**
         * Takes the same parameter pair as FaceVerifyContract's showFaceVerify.
         */
        default void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean userInfoBean) {
        }

        default void onLoadStart() {
        }

        default void onLoadEnd() {
        }

        default void onUploadStart() {
        }

        default void onUploadEnd() {
        }

        default void onVerifyStart() {
        }

        default void onVerifyEnd() {
        }

        default void onVerifyCancel() {
        }

        default void showVerifyMessage(String message, String action) {
        }

        default void showUploadError(String message) {
        }

        default void showUploadToast(String message) {
        }

        default void showError(String error) {
        }

        /** The callbacks LoginPresenter reports to: code sending, login and code checking. */
        void onSendCodeStart();

        void onSendCodeSuccess();

        void onSendCodeFailed(String message);

        void onLoginStart();

        void onLoginSuccess();

        void onLoginFailed(String message);

        /** No account yet: registration goes on with the mobile and the code. */
        void onNeedRegister(String mobile, String code);

        void onJumpFaceVerify();

        void onNeedFaceVerify(FaceVerifyResponse response, UserInfoBean userInfoBean);

        void onVerifyCodeStart();

        void onVerifyCodeSuccess();

        void onVerifyCodeFailed(String message);
    }

    interface ViewBase extends BasePresenter {
    }

    /**
     * The phone login screen's names for LoginPhonePresenter's callbacks. showWaiting, showError
     * and showLoading come from the screen's base (a loading dialog, a toast).
     */
    interface LoginView extends LoginPhoneContract.IView {
        void onMobileAuthFailed();

        void showPhoneNumber(String phone);

        void onSendCodeStart();

        void onSendCodeFailed(String message);

        void onSendCodeSuccess();

        void onLoginStart();

        void onLoginFailed(String message);

        void onLoginNeedAuthcode(String message);

        void onLoginSuccess();

        void onNeedFaceVerify(FaceVerifyResponse response);

        /** No account yet: the profile is completed with the phone and the code. */
        void onNeedPerfectInfo(String phone, String token);

        default void showPhone(String phone) {
            showPhoneNumber(phone);
        }

        default void onSmsCodeSent() {
            onSendCodeSuccess();
        }

        default void showToastError(String msg) {
            onLoginFailed(msg);
        }

        default void showAuthPhone4gError() {
            onMobileAuthFailed();
        }

        default void showAuthcodeInput(String msg) {
            onLoginNeedAuthcode(msg);
        }

        default void openHybridPage() {
            onLoginSuccess();
        }

        default void showDeviceDiffDialog(FaceVerifyResponse response) {
            onNeedFaceVerify(response);
        }

        default void onLoginSuccess(String mobile, String code) {
            onNeedPerfectInfo(mobile, code);
        }
    }
}
