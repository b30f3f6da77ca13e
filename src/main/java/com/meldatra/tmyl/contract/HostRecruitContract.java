/*
 * Live-recruit callbacks: showLiveRecruit gets the HostLiveRecruitResponse, and onLoadEnd and
 * showError are the other outcomes. Presenter and HostLiveRecruitContract extend their bases
 * without members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;

public interface HostRecruitContract {
    interface Presenter extends BaseModel {
    }

    interface HostLiveRecruitView extends BaseView {
        void showLiveRecruit(HostLiveRecruitResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface HostLiveRecruitContract extends BasePresenter {
    }
}
