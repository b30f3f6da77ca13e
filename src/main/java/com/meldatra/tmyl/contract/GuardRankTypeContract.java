package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.GuardRankResponse;

public interface GuardRankTypeContract {
    interface GuardRankView extends BaseView {
        void onGuardRankStart();

        void onGuardRankLoaded(GuardRankResponse response, boolean refresh);

        void onGuardRankFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface GuardRankContract extends IPresenter {
    }
}
