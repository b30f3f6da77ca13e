/*
 * Recruit-video callbacks: RecruitVideoView receives a RecruitVideoResponse through
 * showRecruitVideo, alongside onLoadEnd and showError; Presenter and ViewBase add no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;

public interface RecruitVideoContract {
    interface Presenter extends BaseModel {
    }

    interface RecruitVideoView extends BaseView {
        void showRecruitVideo(RecruitVideoResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
