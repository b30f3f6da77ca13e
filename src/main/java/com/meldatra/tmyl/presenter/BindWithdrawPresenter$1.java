package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Reply to sending the SMS code of a withdraw-account binding.
 */
public class BindWithdrawPresenter$1 extends ResponseObserver<Object> {
    private final BindWithdrawPresenter presenter;

    public BindWithdrawPresenter$1(BindWithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().onSmsCodeStart();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().onSmsCodeSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onSmsCodeFail(apiError.getErrorMsg());
    }
}
