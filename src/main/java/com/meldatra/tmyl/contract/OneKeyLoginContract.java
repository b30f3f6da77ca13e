package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface OneKeyLoginContract {
    interface Presenter extends BaseModel {
    }

    interface OneKeyLoginView extends BaseView {
        void onLoginStart();

        void onLoginFailed(String message);

        /** A number with no account: the screen goes on to registration. */
        void onNeedRegister(String mobile, String code);

        void onLoginSuccess();

        void onNeedFaceVerify(FaceVerifyResponse response, UserInfoBean userInfoBean);
    }
}
