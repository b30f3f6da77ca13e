/*
 * Guard-rank callbacks: each GuardRankResponse arrives through showGuardRank with an isInit flag,
 * followed by onLoadEnd or showError; Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.GuardRankResponse;

public interface GuardRankContract {
    interface Presenter extends BaseModel {
    }

    interface GuardRankView extends BaseView {
        void showGuardRank(GuardRankResponse rank, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
