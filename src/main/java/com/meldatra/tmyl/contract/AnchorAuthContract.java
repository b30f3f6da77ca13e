/*
 * Declares the view callbacks for an anchor verification flow that uploads media, compresses a
 * video and submits a verification. Presenter extends BaseModel and ViewBase extends
 * BasePresenter, and neither adds members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;

public interface AnchorAuthContract {
    interface Presenter extends BaseModel {
    }

    interface AnchorAuthView extends BaseView {
        /**
         * The seven upload callbacks are no-op defaults, so a screen overrides only those it uses;
         * the compress and submit callbacks below are abstract and must be implemented.
         */
        default void onUploadStart() {}

        default void onUploadEnd() {}

        default void onUploadCancel() {}

        default void showUploadProgress(float progress) {}

        default void showUploadError(String message) {}

        default void showUploadToast(String message) {}

        default void showUploadFailed(String message) {}

        void showCompressStart();

        void showCompressProgress(float progress);

        void onCompressCompleted(String path);

        void onCompressFailed(String videoPath);

        void showSubmitting();

        void onVerifySubmitted();

        void showVerifyError(String message);
    }

    interface ViewBase extends BasePresenter {
    }
}
