package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.CheckInResponse;

import io.reactivex.disposables.Disposable;

/**
 * Reply to checking in on the sign-in page.
 */
public class SignInCheckInObserver extends ResponseObserver<CheckInResponse> {
    private final SignInPresenter presenter;

    public SignInCheckInObserver(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showCheckInLoading();
    }

    @Override
    public void onSuccess(CheckInResponse response) {
        presenter.getView().onCheckInSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onCheckInFailed(apiError.getErrorMsg());
    }
}
