package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.FaceVerQueryResponse;

import io.reactivex.disposables.Disposable;

/**
 * Result of a face verification: the view is given its state as the action.
 */
public class FaceVerifyQueryCallback extends ResponseObserver<FaceVerQueryResponse> {
    private final FaceVerifyPresenter presenter;

    public FaceVerifyQueryCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onLoadStart();
    }

    @Override
    public void onSuccess(FaceVerQueryResponse response) {
        presenter.getView().onLoadEnd();
        presenter.getView().showVerifyMessage(null, String.valueOf(response.getState()));
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onLoadEnd();
        presenter.getView().showError(apiError.getErrorMsg());
    }
}
