package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to cancelling a dating application.
 */
public class DatingDetailPresenter$2 extends ResponseObserver<Object> {
    private final DatingDetailPresenter presenter;

    public DatingDetailPresenter$2(DatingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onCancelApplyStart();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().onCancelApplySuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onCancelApplyError(apiError.getErrorMsg());
    }
}
