/*
 * Declares the view of a dating list that also receives single-team details, live end information,
 * microphone data and team messages, besides warnings and errors.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.response.DatingListResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;

public interface DatingListContract {

    interface View2 extends IView{
        /**
         * isRefresh is handed to the view with each DatingListResponse so it can decide whether to
         * replace or extend the list.
         */
        void showDatingList(DatingListResponse res,boolean isRefresh);
        void showSingleTeam(SingleTeamResponse res);
        void showLiveEndInfo(LiveEndInfoResponse response);
        void showMic(MicVO res);
        void showTeamMessage(String teamMessage);
        void showWarning(String warning);
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }

}
