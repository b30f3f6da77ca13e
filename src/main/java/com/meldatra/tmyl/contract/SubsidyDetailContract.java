/*
 * Subsidy detail callbacks: showSubsidyDetails takes the DurationSubsidyDetailsVO, while
 * showSubsidyList takes a separate list of plain strings. Load start and end, error and toast
 * complete SubsidyDetailView, and Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailsVO;

import java.util.List;

public interface SubsidyDetailContract {
    interface Presenter extends BaseModel {
    }

    interface SubsidyDetailView extends BaseView {
        void showSubsidyDetails(DurationSubsidyDetailsVO response);

        void onLoadStart();

        void onLoadEnd();

        void showSubsidyList(List<String> subsidyList);

        void showError(String error);

        void showToast(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
