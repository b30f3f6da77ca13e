/*
 * Declares view callbacks for showing the current user's information: a UserInfoBean, or an error
 * message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface UserInfoContract {
    interface View2 extends BaseView {
        void showUserInfo(UserInfoBean result);

        void showInfoError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
