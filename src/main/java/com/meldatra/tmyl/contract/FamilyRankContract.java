/*
 * Declares view callbacks for a family ranking list with a refresh flag, a loaded signal and an
 * error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyRankResponse;

public interface FamilyRankContract {
    /**
     * Adds nothing to View2, so both names require the same three methods.
     */
    interface View extends View2 {
    }

    interface View2 extends BaseView {
        void showFamilyRank(FamilyRankResponse result, boolean isRefresh);

        void onFamilyRankLoaded();

        void showFamilyRankError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
