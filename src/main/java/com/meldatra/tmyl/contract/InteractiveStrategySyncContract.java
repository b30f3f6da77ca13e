/*
 * Same shape as InteractiveStrategyContract's view, except the VO arrives through
 * showStrategyDetail; there are also onLoadEnd and showError, and Presenter and ViewBase add
 * nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface InteractiveStrategySyncContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void onLoadEnd();

        void showStrategyDetail(InteractiveStrategyVO strategy);

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
