/*
 * Close-friend rank callbacks: showCloseFriendRank gets each CloseFriendRankResponse with an
 * isInit flag, then onLoadEnd or showError. Presenter and CloseFriendRankContract extend their
 * bases without members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CloseFriendRankResponse;

public interface RankContract {
    interface Presenter extends BaseModel {
    }

    interface CloseFriendRankView extends BaseView {
        void showCloseFriendRank(CloseFriendRankResponse rank, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface CloseFriendRankContract extends BasePresenter {
    }
}
