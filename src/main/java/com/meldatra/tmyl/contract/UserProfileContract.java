/*
 * Declares a user profile screen. The presenter's loadUserInfo takes no arguments, and the view
 * receives a UserInfoBean or an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface UserProfileContract {
    interface View2 extends BaseView {
        void showUserProfile(UserInfoBean result);

        void showProfileError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
        void loadUserInfo();
    }
}
