package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;

/**
 * Anchor step 3, the video: the video is compressed, then uploaded. Presenters of the step
 * implement this type.
 */
public interface AnchorAuthStep3Contract extends IPresenter {
    interface AnchorAuthStep3View extends BaseView {
        void showLoading();

        void showError(String message);

        void onUploadSuccess();

        void showCompressDialog();

        /** progress runs from 0 to 100. */
        void onCompressProgress(float progress);

        void onCompressSuccess(String videoPath);

        void onCompressFinish(String videoPath);
    }
}
