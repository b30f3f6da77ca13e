package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.comm.UserManager;

import io.reactivex.disposables.Disposable;

/**
 * Reply to submitting a face verification: the view starts the verification it describes.
 */
public class FaceVerifySubmitCallback extends ResponseObserver<FaceVerifyResponse> {
    private final FaceVerifyPresenter presenter;

    public FaceVerifySubmitCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onLoadStart();
    }

    @Override
    public void onSuccess(FaceVerifyResponse response) {
        presenter.getView().onLoadEnd();
        presenter.getView().showFaceVerify(response, UserManager.getInstance().getUserInfo());
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onLoadEnd();
        presenter.getView().showError(apiError.getErrorMsg());
    }
}
