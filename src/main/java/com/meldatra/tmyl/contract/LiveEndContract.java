/*
 * Live-end callbacks: View2 receives a LeaveMicInfoResponse and a LiveEndInfoResponse through
 * separate methods, plus onLoadEnd and an error text; Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;

public interface LiveEndContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showLeaveMicInfo(LeaveMicInfoResponse response);

        void showLiveEndInfo(LiveEndInfoResponse response);

        void onLoadEnd();

        void showError(String errorText);
    }

    interface ViewBase extends BasePresenter {
    }
}
