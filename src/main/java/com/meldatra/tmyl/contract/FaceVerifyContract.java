/*
 * Two view contracts for face verification. View2 takes a verify response with user info and
 * verify messages around a load. IView reports a face-verify response, a query result and errors
 * with an integer code. Presenter and ViewBase stay empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FaceVerQueryResponse;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface FaceVerifyContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showFaceVerify(FaceVerifyResponse response, UserInfoBean userInfoBean);

        void onLoadStart();

        void onLoadEnd();

        void showVerifyMessage(String message, String action);

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }

    /** What the anchor face-verify step implements. */
    interface IView extends BaseView {
        void showLoading();

        /**
         * Unlike View2.showError, this error carries an int code alongside the message.
         */
        void onFaceVerifyError(int code, String msg);

        void onFaceVerifyResponse(FaceVerifyResponse response);

        void onFaceVerQueryResult(FaceVerQueryResponse response);
    }
}
