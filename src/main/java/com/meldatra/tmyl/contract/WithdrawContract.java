package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface WithdrawContract {
    interface View2 extends BaseView {
        void showLoading();

        void onWithdrawError(String msg);

        void onWithdrawSuccess();
    }
}
