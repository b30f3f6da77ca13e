package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface BindWithdrawContract {
    interface IView extends BaseView {
        void onSmsCodeStart();

        void onSmsCodeFail(String message);

        void onSmsCodeSuccess();

        void onBindStart();

        void onBindFail(String message);

        void onBindSuccess();
    }
}
