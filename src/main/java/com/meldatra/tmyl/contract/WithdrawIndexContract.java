/*
 * Describes a withdrawal index view that receives a WithdrawIndexResponse and a separate
 * AdvertisingVO, with loading indicators, an empty state, warnings and errors.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

public interface WithdrawIndexContract {
    interface View2 extends IView{
        void showWithdrawIndex(WithdrawIndexResponse res);
        /**
         * Nothing in the interface orders this callback relative to showWithdrawIndex.
         */
        void showAdvertising(AdvertisingVO res);
        void showLoading();
        void hideLoading();
        void showEmptyState();
        void showWarning(String warningMessage);
        void showErrorMessage(String errorMessage);

    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{
    }
}
