package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveStrategyVO;

public interface SinglePeopleStrategyContract {
    interface Presenter extends BaseModel {
    }

    interface SinglePeopleStrategyView extends BaseView {
        void onSingleStrategyStart();

        void onSingleStrategySuccess(InteractiveStrategyVO data);

        void onSingleStrategyFailed(String message);
    }
}
