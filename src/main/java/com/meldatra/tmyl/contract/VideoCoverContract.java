/*
 * Pairs a video cover view with a Base presenter that can compress a video file, look up an
 * existing cover and upload a new one. The view receives progress, the cover URL and title,
 * warnings, errors, and the raw find and update responses.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;

public interface VideoCoverContract {

    interface View2 extends IView{
        void hideLoading();
        void showSubmitting();
        void hideSubmitting();
        /**
         * Progress is a float, and this interface does not fix its scale.
         */
        void showProgress(float progress);
        void showCoverUrl(String coverUrl);
        void showCoverTitle(String coverTitle);
        void showWarning(String warning);
        void showErrorMessage(String errorMessage);

        void showFoundVideoCover(FindVideoCoverResponse res);
        void showUpdatedVideoCover(UpdateVideoCoverResponse res);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
        void uploadVideoCover(UpdateVideoCoverRequest request);

        void findVideoCover(FindVideoCoverRequest request);

        void compressVideo(String filePath);
    }
}
