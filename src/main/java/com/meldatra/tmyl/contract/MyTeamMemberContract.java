/*
 * Team member view that receives a MyTeamMemberResponse with an isRefresh flag, or an empty or
 * error callback. Presenter, an IModel subtype, and BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;

public interface MyTeamMemberContract {

    interface View2 extends IView {
        void showTeamMembers(MyTeamMemberResponse response, boolean isRefresh);
        void showTeamMembersEmpty();

        void showTeamMembersError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
