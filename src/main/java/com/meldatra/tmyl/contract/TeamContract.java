/*
 * Team callbacks: TeamView receives a TeamMemberResponse through showTeamMembers, with onLoadEnd
 * and showError; Presenter and ViewBase add nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.TeamMemberResponse;

public interface TeamContract {
    interface Presenter extends BaseModel {
    }

    interface TeamView extends BaseView {
        void showTeamMembers(TeamMemberResponse response);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
