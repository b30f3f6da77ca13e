package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to sending the SMS code of anchor step 1.
 */
public class AnchorAuthStep1Presenter$1 extends ResponseObserver<Object> {
    private final AnchorAuthStep1Presenter presenter;

    public AnchorAuthStep1Presenter$1(AnchorAuthStep1Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showSendingLoading();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().onSmsCodeSent();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().showSendError(apiError.getErrorMsg());
    }
}
