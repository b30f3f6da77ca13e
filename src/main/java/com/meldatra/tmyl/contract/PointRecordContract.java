/*
 * Point-record callbacks: showPointRecords takes each PointRecordResponse with an isInit flag,
 * followed by onLoadEnd or showError; Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.PointRecordResponse;

public interface PointRecordContract {
    interface Presenter extends BaseModel {
    }

    interface PointRecordView extends BaseView {
        void showPointRecords(PointRecordResponse records, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
