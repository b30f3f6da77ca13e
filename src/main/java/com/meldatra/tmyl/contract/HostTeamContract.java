/*
 * Host team view with success, empty and error callbacks, taking a HostTeamResponse or a message.
 * Presenter, an IModel subtype, and BaseView declare no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.HostTeamResponse;

public interface HostTeamContract {

    interface View2 extends IView {
        void showHostTeam(HostTeamResponse response);
        void showHostTeamEmpty();

        void showHostTeamError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
