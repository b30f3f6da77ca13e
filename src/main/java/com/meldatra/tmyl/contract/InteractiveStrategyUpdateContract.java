/*
 * Matches the sync contract's shape, except the InteractiveStrategyVO comes back through
 * showStrategyResult; onLoadEnd and showError are the other callbacks, and Presenter and ViewBase
 * are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface InteractiveStrategyUpdateContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void onLoadEnd();

        void showStrategyResult(InteractiveStrategyVO result);

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
