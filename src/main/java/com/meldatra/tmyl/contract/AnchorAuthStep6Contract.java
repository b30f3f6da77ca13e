package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Anchor step 6: the ID card pictures and number are uploaded and submitted.
 */
public interface AnchorAuthStep6Contract {
    interface View extends BaseView {
        void showLoading();

        void showError(String error);

        void onVerifySuccess();
    }
}
