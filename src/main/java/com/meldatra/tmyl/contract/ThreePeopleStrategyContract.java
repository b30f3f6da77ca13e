package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface ThreePeopleStrategyContract {
    interface Presenter extends BaseModel {
    }

    interface ThreePeopleStrategyView extends BaseView {
        void onThreeStrategyStart();

        void onThreeStrategySuccess(InteractiveStrategyVO data);

        void onThreeStrategyFailed(String message);
    }
}
