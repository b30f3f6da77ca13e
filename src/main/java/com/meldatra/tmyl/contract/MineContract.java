package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface MineContract {
    /** The two mine screens name their error callback differently; each overrides its own. */
    interface MineView extends BaseView {
        void showUserInfo(UserInfoBean info);

        default void onRequestError(String error) {
        }

        default void showError(String error) {
        }
    }
}
