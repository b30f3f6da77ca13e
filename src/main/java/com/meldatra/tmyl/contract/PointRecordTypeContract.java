package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.PointRecordResponse;

public interface PointRecordTypeContract {
    interface PointRecordView extends BaseView {
        void onPointRecordsStart();

        void onPointRecordsLoaded(PointRecordResponse response, boolean refresh);

        void onPointRecordsFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface PointRecordContract extends IPresenter {
    }
}
