package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;

public interface HostLevelTaskTypeContract {
    interface HostLevelTaskView extends BaseView {
        void onHostLevelTaskStart();

        void onHostLevelTaskLoaded(HostLevelTaskResponse response);

        void onHostLevelTaskFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface HostLevelTaskContract extends IPresenter {
    }
}
