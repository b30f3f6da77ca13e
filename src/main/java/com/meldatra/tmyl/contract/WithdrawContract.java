package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

/**
 * The withdraw screen's view as WithdrawPresenter's commitWithdraw calls it (the withdraw index
 * view's callbacks): its success and error come here under this screen's names.
 */
public interface WithdrawContract {
    interface View2 extends BaseView, WithdrawIndexContract.View2 {
        void showLoading();

        void onWithdrawError(String msg);

        void onWithdrawSuccess();

        @Override
        default void showEmptyState() {
            onWithdrawSuccess();
        }

        @Override
        default void showErrorMessage(String errorMessage) {
            onWithdrawError(errorMessage);
        }

        @Override
        default void showWarning(String warningMessage) {
            onWithdrawError(warningMessage);
        }

        @Override
        default void showWithdrawIndex(WithdrawIndexResponse res) {
        }

        @Override
        default void showAdvertising(AdvertisingVO res) {
        }
    }
}
