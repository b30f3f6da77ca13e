/*
 * Declares the callbacks for an anchor application screen, built on the comm.lib MVP base types.
 * View reports six numbered step completions, upload progress and errors for each area. View2
 * groups the callbacks for each network action (sending and verifying an SMS, user info, upload,
 * photo delete, anchor apply and the real-person check) as a start, an error message and a success
 * or result. Model and Presenter add nothing to their base interfaces.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.ApplyAnchorResponse;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;

import java.util.List;

public interface AnchorApplyContract {
    interface View extends BaseView {
        /**
         * Both view interfaces receive the full ApplyAnchorResponse and RealPersonVerResponse
         * bodies, so the screen reads the outcome from the response itself.
         */
        void showApplyAnchor(ApplyAnchorResponse result);

        void showRealPersonVer(RealPersonVerResponse result);

        /**
         * The six step callbacks take no arguments, so a step's data has to reach the screen
         * through another callback.
         */
        void onStepOneDone();

        void onStepTwoDone();

        void onStepThreeDone();

        void onStepFourDone();

        void onStepFiveDone();

        void onStepSixDone();

        void onUploadStart();

        void onUploadDone();

        /**
         * Unlike the error callbacks below it, this takes no message.
         */
        void onUploadFailed();

        /**
         * Receives a list of MediaChoseBean items rather than a single item.
         */
        void showMediaList(List<MediaChoseBean> result);

        void showUserInfo(UserInfoBean result);

        void showStepOneError(String message);

        void showStepTwoError(String message);

        void showStepThreeError(String message);

        void showUploadError(String message);

        void showSubmitError(String message);

        void showInfoError(String message);

        void showAnchorError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }

    /** What the anchor application screen implements. */
    interface View2 extends BaseView {
        /**
         * Each action here follows the same pattern of start, error with a message, and success or
         * a result body.
         */
        void onSendSmsStart();

        void onSendSmsError(String error);

        void onSendSmsSuccess();

        void onVerifySmsStart();

        void onVerifySmsError(String error);

        void onVerifySmsSuccess();

        void showUserInfo(UserInfoBean userInfoBean);

        void showUserInfoError(String error);

        void onUploadStart();

        void onUploadError(String error);

        /**
         * Here upload has no success callback of its own; the list of MediaChoseBean items arrives
         * through this method instead.
         */
        void showMediaList(List<MediaChoseBean> uploadList);

        void onDeletePhotoStart();

        void onDeletePhotoError(String error);

        void onDeletePhotoSuccess();

        void onApplyAnchorStart();

        void onApplyAnchorError(String error);

        void showApplyAnchor(ApplyAnchorResponse body);

        void onRealPersonVerStart();

        void onRealPersonVerError(String error);

        void showRealPersonVer(RealPersonVerResponse body);
    }
}
