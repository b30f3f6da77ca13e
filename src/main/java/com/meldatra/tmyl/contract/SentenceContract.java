package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface SentenceContract {
    interface SentenceView extends BaseView {
        void showLoading();

        void onSaveError(String error);

        void onSaveSuccess();
    }
}
