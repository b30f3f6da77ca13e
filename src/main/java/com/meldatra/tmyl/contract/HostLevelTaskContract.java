/*
 * Host level-task callbacks: showHostLevelTask receives the HostLevelTaskResponse, and onLoadEnd
 * or showError ends the request; Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;

public interface HostLevelTaskContract {
    interface Presenter extends BaseModel {
    }

    interface HostLevelTaskView extends BaseView {
        void showHostLevelTask(HostLevelTaskResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
