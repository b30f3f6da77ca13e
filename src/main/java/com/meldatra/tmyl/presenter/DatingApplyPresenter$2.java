package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to sending the application gift.
 */
public class DatingApplyPresenter$2 extends ResponseObserver<Boolean> {
    private final DatingApplyPresenter presenter;

    public DatingApplyPresenter$2(DatingApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onSendGiftStart();
    }

    @Override
    public void onSuccess(Boolean result) {
        presenter.getView().onSendGiftSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onSendGiftError(apiError.getErrorMsg());
    }
}
