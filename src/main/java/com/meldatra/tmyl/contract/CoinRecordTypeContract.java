package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;

public interface CoinRecordTypeContract {
    interface CoinRecordView extends BaseView {
        void onCoinRecordsStart();

        void onCoinRecordsLoaded(CoinRecordResponse response, boolean refresh);

        void onCoinRecordsFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface CoinRecordContract extends IPresenter {
    }
}
