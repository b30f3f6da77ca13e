package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.FaceVerQueryResponse;

import io.reactivex.disposables.Disposable;

/**
 * Result of a face verification, handed to the view.
 */
public class FaceVerifyQueryCallback extends ResponseObserver<FaceVerQueryResponse> {
    private final FaceVerifyPresenter presenter;

    public FaceVerifyQueryCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(FaceVerQueryResponse response) {
        presenter.getView().onFaceVerQueryResult(response);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onFaceVerifyError(apiError.getCode(), apiError.getErrorMsg());
    }
}
