package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to binding a withdraw account.
 */
public class BindWithdrawPresenter$2 extends ResponseObserver<Object> {
    private final BindWithdrawPresenter presenter;

    public BindWithdrawPresenter$2(BindWithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onBindStart();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().onBindSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onBindFail(apiError.getErrorMsg());
    }
}
