package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RankingResponse;

/**
 * The ranking host screen implements this type itself; its pages implement IView.
 */
public interface RankingContract {
    interface IView extends BaseView {
        void onRankingStart();

        void onRankingFailed(String message);

        void onRankingLoaded(RankingResponse response, boolean refresh);
    }
}
