/*
 * Declares view callbacks for editing a voice signature: cleared, randomized and saved signals, a
 * save failure, the user's UserInfoBean, and separate errors for the signature and for loading the
 * user's info.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface VoiceSignatureEditContract {
    interface View2 extends BaseView {
        void onSignatureCleared();

        void onSignatureRandomized();

        void onSignatureSaved();

        /**
         * The save failure has no message; message errors go through showSignatureError.
         */
        void onSignatureSaveFailed();

        void showSignatureUser(UserInfoBean result);

        void showSignatureError(String message);

        void showSignatureInfoError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
