package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Upload token of anchor step 3: the video is uploaded, then submitted.
 */
public class AnchorAuthStep3Presenter$1 extends ResponseObserver<OssToken> {
    private final AnchorAuthStep3Presenter presenter;
    private final AnchorVerifyRequest request;

    public AnchorAuthStep3Presenter$1(AnchorAuthStep3Presenter presenter, AnchorVerifyRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(OssToken token) {
        AnchorUpload.upload(((Fragment) presenter.getView()).getContext(), token,
                Collections.singletonList(request.getVideo()), new AnchorUpload.Done() {
                    @Override
                    public void onUploaded(List<String> keys) {
                        presenter.submitVideo(request, keys.get(0));
                    }

                    @Override
                    public void onFailed(String message) {
                        presenter.getView().showError(message);
                    }
                });
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showError(apiError.getErrorMsg());
    }
}
