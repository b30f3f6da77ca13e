package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;

public interface HostLevelContract {
    interface HostLevelView extends BaseView {
        void showLoading();

        void showError(String text);

        void showContent(HostLevelTaskResponse response);
    }
}
