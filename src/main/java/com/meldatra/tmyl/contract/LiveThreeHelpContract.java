package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface LiveThreeHelpContract {
    /** The help screen's callbacks; the strategy presenter reports under its own names, handed on here. */
    interface View2 extends BaseView, ThreePeopleStrategyContract.ThreePeopleStrategyView {
        void showLoading();

        void showError(String error);

        void showStrategyList(InteractiveStrategyVO vo);

        @Override
        default void onThreeStrategyStart() {
            showLoading();
        }

        @Override
        default void onThreeStrategySuccess(InteractiveStrategyVO data) {
            showStrategyList(data);
        }

        @Override
        default void onThreeStrategyFailed(String message) {
            showError(message);
        }
    }
}
