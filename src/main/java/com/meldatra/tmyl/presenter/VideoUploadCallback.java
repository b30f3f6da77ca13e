package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.OssToken;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Upload token of the recorded anchor video: the video is uploaded, then submitted as step 3.
 */
public class VideoUploadCallback extends ResponseObserver<OssToken> {
    private final RecordVideoPresenter presenter;

    public VideoUploadCallback(RecordVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showUploading();
    }

    @Override
    public void onSuccess(OssToken token) {
        AnchorUpload.upload(((Fragment) presenter.getView()).getContext(), token,
                Collections.singletonList(presenter.authRequest.getVideo()), new AnchorUpload.Done() {
                    @Override
                    public void onUploaded(List<String> keys) {
                        presenter.authRequest.setVideo(keys.get(0));
                        submit();
                    }

                    @Override
                    public void onFailed(String message) {
                        presenter.getView().showUploadError(message);
                    }
                });
    }

    private void submit() {
        presenter.getModel().anchorVerifyStep3(presenter.authRequest)
                .compose(RxSchedulers.applySchedulers(presenter.getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        presenter.getView().onUploadFinished();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        presenter.getView().showUploadError(apiError.getErrorMsg());
                    }
                });
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showUploadError(apiError.getErrorMsg());
    }
}
