package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;

public interface RecruitSpeedTypeContract {
    interface RecruitSpeedView extends BaseView {
        void onRecruitSpeedStart();

        void onRecruitSpeedLoaded(RecruitSpeedResponse response);

        void onRecruitSpeedFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface RecruitSpeedContract extends IPresenter {
    }
}
