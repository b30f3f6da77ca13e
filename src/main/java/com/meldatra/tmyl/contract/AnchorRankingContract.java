package com.meldatra.tmyl.contract;

import android.view.View;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RankingResponse;

public interface AnchorRankingContract {
    interface RankingView extends BaseView {
        void rankingStart();

        void rankingError(String err);

        /** clean is true for a first load or a refresh. */
        void rankingSuccess(RankingResponse rankInfo, boolean clean);

        void followStart(View v);

        void followError(View v, String err);

        /** position is the row of the list whose follow flag toggles. */
        void followSuccess(View v, int position);
    }
}
