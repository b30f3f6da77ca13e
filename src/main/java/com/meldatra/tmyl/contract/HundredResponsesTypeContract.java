package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;

public interface HundredResponsesTypeContract {
    interface HundredResponsesView extends BaseView {
        void onQuerySwitchStart();

        void onQuerySwitchSuccess(CloseHundredResponsesVo data);

        void onQuerySwitchFailed(String msg);

        void onSetSwitchStart();

        void onSetSwitchSuccess(CloseHundredResponsesVo data);

        void onSetSwitchFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface HundredResponsesContract extends IPresenter {
    }
}
