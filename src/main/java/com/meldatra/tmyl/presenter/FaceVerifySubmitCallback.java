package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;

import io.reactivex.disposables.Disposable;

/**
 * Reply to submitting a face verification: the view opens the verification page it names.
 */
public class FaceVerifySubmitCallback extends ResponseObserver<FaceVerifyResponse> {
    private final FaceVerifyPresenter presenter;

    public FaceVerifySubmitCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(FaceVerifyResponse response) {
        presenter.getView().onFaceVerifyResponse(response);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onFaceVerifyError(apiError.getCode(), apiError.getErrorMsg());
    }
}
