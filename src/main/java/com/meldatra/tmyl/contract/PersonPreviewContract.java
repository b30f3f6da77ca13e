package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.UserDetailResponse;

public interface PersonPreviewContract {
    interface PersonPreviewView extends BaseView {
        void showLoading();

        void showError();

        void showUserDetail(UserDetailResponse response);
    }
}
