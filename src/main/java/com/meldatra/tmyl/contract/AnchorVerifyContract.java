/*
 * Declares view callbacks for anchor verification. View2 reports four numbered step completions
 * and errors for the first two steps. AnchorVerifyView reports the start, success and failure of a
 * single verification. Model and Presenter add nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;

public interface AnchorVerifyContract {
    interface View2 extends BaseView {
        void onVerifyStepOneDone();

        void onVerifyStepTwoDone();

        void onVerifyStepThreeDone();

        void onVerifyStepFourDone();

        void showVerifyStepOneError(String message);

        void showVerifyStepTwoError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }

    /** What the presenter reports to. */
    interface AnchorVerifyView extends BaseView {
        void onAnchorVerifyStart();

        void onAnchorVerifySuccess();

        void onAnchorVerifyFailed(String message);
    }
}
