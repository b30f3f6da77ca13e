package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Anchor step 5: the voice recording is uploaded and submitted.
 */
public interface AnchorAuthStep5Contract {
    interface View extends BaseView {
        void showLoading();

        void showError(String error);

        void onVerifySuccess();
    }
}
