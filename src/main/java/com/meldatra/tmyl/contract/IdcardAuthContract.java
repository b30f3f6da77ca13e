package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface IdcardAuthContract {
    interface IView extends BaseView {
        void showSubmitLoading();

        void showSubmitError(String msg);

        void onSubmitSuccess();
    }
}
