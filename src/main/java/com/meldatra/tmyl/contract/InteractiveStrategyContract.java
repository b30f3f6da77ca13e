/*
 * Strategy screen callbacks: showInteractiveStrategy delivers an InteractiveStrategyVO, and
 * onLoadEnd and showError handle the other outcomes; Presenter and ViewBase are member-less
 * extensions.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface InteractiveStrategyContract {
    interface Presenter extends BaseModel {
    }

    interface InteractiveStrategyView extends BaseView {
        void showInteractiveStrategy(InteractiveStrategyVO vo);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
