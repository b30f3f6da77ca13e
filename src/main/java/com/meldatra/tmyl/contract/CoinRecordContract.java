/*
 * Coin-record callbacks: showCoinRecords receives each CoinRecordResponse with an isInit flag, so
 * one method serves both a first and a later delivery, and onLoadEnd or showError closes the
 * request.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;

public interface CoinRecordContract {
    interface Presenter extends BaseModel {
    }

    interface CoinRecordView extends BaseView {
        void showCoinRecords(CoinRecordResponse records, boolean isInit);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
