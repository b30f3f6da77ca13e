package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface LiveThreeHelpContract {
    interface View2 extends BaseView {
        void showLoading();

        void showError(String error);

        void showStrategyList(InteractiveStrategyVO vo);
    }
}
