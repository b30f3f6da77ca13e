/*
 * Declares a credit score screen. The presenter loads the score with a refresh flag, and the view
 * receives the MyCreditScoreResponse with that flag, a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyCreditScoreResponse;

public interface CreditScoreContract {
    /**
     * Adds nothing to View2, so code written against either name needs the same three methods.
     */
    interface View extends View2 {
    }

    interface View2 extends BaseView {
        void showCreditScore(MyCreditScoreResponse result, boolean isRefresh);

        void onCreditScoreLoaded();

        void showCreditScoreError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
        void loadCreditScore(boolean refresh);
    }
}
