/*
 * Callbacks for a family close-rank list: showCloseRank takes each FamilyDetailCloseRankResponse
 * with an isInit flag, and onLoadEnd or showError follows; Presenter and ViewBase declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyDetailCloseRankResponse;

public interface FamilyCloseRankContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showCloseRank(FamilyDetailCloseRankResponse rank, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
