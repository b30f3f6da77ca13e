package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Anchor step 1: the phone is confirmed by an SMS code.
 */
public interface AnchorAuthStep1Contract {
    interface AnchorAuthStep1View extends BaseView {
        void showSendingLoading();

        void showSendError(String message);

        void onSmsCodeSent();

        void showVerifyingLoading();

        void showVerifyError(String message);

        void onVerifySuccess();
    }
}
