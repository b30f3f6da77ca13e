package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * Anchor step 2: the album photos are uploaded and submitted.
 */
public interface AnchorAuthStep2Contract {
    interface AnchorAuthStep2View extends BaseView {
        void showUploadingLoading();

        void showUploadError(String message);

        void onUploadSuccess();
    }
}
