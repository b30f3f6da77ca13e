package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface LiveOneHelpContract {
    /** The help screen's callbacks; the strategy presenter reports under its own names, handed on here. */
    interface View2 extends BaseView, SinglePeopleStrategyContract.SinglePeopleStrategyView {
        void showLoading();

        void showError(String error);

        void showStrategyList(InteractiveStrategyVO vo);

        @Override
        default void onSingleStrategyStart() {
            showLoading();
        }

        @Override
        default void onSingleStrategySuccess(InteractiveStrategyVO data) {
            showStrategyList(data);
        }

        @Override
        default void onSingleStrategyFailed(String message) {
            showError(message);
        }
    }
}
