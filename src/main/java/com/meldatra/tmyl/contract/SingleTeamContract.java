/*
 * Gives the view only two callbacks, one showing a SingleTeamResponse and one showing a team
 * message, with empty presenter interfaces alongside.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;

public interface SingleTeamContract {

    interface View2 extends IView{
        void showSingleTeam(SingleTeamResponse res);
        void showTeamMessage(String teamMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{

    }
}
