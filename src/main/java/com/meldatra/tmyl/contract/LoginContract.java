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
        /**
         * Takes the same parameter pair as FaceVerifyContract's showFaceVerify.
         */
        void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean userInfoBean);

        void onLoadStart();

        void onLoadEnd();

        void onUploadStart();

        void onUploadEnd();

        void onVerifyStart();

        void onVerifyEnd();

        void onVerifyCancel();

        void showVerifyMessage(String message, String action);

        void showUploadError(String message);

        void showUploadToast(String message);

        void showError(String error);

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
}
