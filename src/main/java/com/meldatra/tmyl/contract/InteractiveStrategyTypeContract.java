package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface InteractiveStrategyTypeContract {
    interface InteractiveStrategyView extends BaseView {
        void onInteractiveStrategyStart();

        void onInteractiveStrategyLoaded(InteractiveStrategyVO vo);

        void onInteractiveStrategyFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface InteractiveStrategyContract extends IPresenter {
    }
}
