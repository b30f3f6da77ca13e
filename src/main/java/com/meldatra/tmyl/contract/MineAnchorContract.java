package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface MineAnchorContract {
    interface MineAnchorView extends BaseView {
        void showError(String error);

        void showUserInfo(UserInfoBean data);
    }
}
