/*
 * Recruit-speed callbacks: showRecruitSpeed gets the RecruitSpeedResponse, and onLoadEnd or
 * showError are the other outcomes; Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;

public interface RecruitSpeedContract {
    interface Presenter extends BaseModel {
    }

    interface RecruitSpeedView extends BaseView {
        void showRecruitSpeed(RecruitSpeedResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
