package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;

public interface LiveEndInfoContract {
    interface Presenter extends BaseModel {
    }

    /** Both loads share the start and failure callbacks. */
    interface LiveEndInfoView extends BaseView {
        void onLiveInfoStart();

        void onLiveInfoFailed(String message);

        void onLiveEndInfoSuccess(LiveEndInfoResponse response);

        void onLeaveMicInfoSuccess(LeaveMicInfoResponse response);
    }
}
