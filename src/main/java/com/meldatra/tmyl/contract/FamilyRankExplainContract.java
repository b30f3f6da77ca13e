/*
 * Declares view callbacks for a family rank explanation: the FamilyRankExplainResponse, a loaded
 * signal and an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;

public interface FamilyRankExplainContract {
    interface View2 extends BaseView {
        void showRankExplain(FamilyRankExplainResponse result);

        void onRankExplainLoaded();

        void showRankExplainError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
