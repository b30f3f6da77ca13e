/*
 * Team member detail view that receives a MyTeamMemberResponse, the same type the member list
 * uses, without a refresh flag, plus empty and error callbacks. Presenter and BaseView declare
 * nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;

public interface MyTeamMemberDetailContract {

    interface View2 extends IView {
        void showTeamMemberDetail(MyTeamMemberResponse response);
        void showTeamMemberDetailEmpty();

        void showTeamMemberDetailError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
