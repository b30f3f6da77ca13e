package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.contract.BindWithdrawContract;
import com.meldatra.tmyl.model.BindWithdrawModel;

import io.reactivex.disposables.Disposable;

/**
 * Binding a withdraw account. The screen sends the SMS code and the binding through the model;
 * SmsCodeReply and BindReply report the replies.
 */
public class BindWithdrawPresenter extends BasePresenter<BindWithdrawContract.IView, BindWithdrawModel> {

    @Override
    protected BaseModel createModel() {
        return new BindWithdrawModel();
    }

    /**
     * Reply to sending the SMS code of a withdraw-account binding.
     */
    public static class SmsCodeReply extends ResponseObserver<Object> {
        private final BindWithdrawPresenter presenter;

        public SmsCodeReply(BindWithdrawPresenter presenter) {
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

    /**
     * Reply to binding a withdraw account.
     */
    public static class BindReply extends ResponseObserver<Object> {
        private final BindWithdrawPresenter presenter;

        public BindReply(BindWithdrawPresenter presenter) {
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
}
