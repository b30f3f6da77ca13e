package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Anchor step 4: the selfie is uploaded and submitted.
 */
public interface AnchorAuthStep4Contract {
    interface View extends BaseView {
        void showLoading();

        void showError(String error);

        void onVerifySuccess();
    }
}
