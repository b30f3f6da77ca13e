/*
 * Subsidy callbacks: SubsidyView receives a DurationSubsidyTaskVO through showSubsidyTask, with
 * onLoadEnd and showError; Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DurationSubsidyTaskVO;

public interface SubsidyContract {
    interface Presenter extends BaseModel {
    }

    interface SubsidyView extends BaseView {
        void showSubsidyTask(DurationSubsidyTaskVO response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
