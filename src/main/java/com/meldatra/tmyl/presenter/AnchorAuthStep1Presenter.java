package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.contract.AnchorAuthStep1Contract;
import com.meldatra.tmyl.model.AnchorAuthStep1Model;

import io.reactivex.disposables.Disposable;

/**
 * Anchor step 1. The screen sends and checks the SMS code through the model;
 * SmsCodeReply and VerifyCodeReply report the replies.
 */
public class AnchorAuthStep1Presenter extends BasePresenter<AnchorAuthStep1Contract.AnchorAuthStep1View, AnchorAuthStep1Model> {

    @Override
    protected BaseModel createModel() {
        return new AnchorAuthStep1Model();
    }

    /**
     * Reply to sending the SMS code of anchor step 1.
     */
    public static class SmsCodeReply extends ResponseObserver<Object> {
        private final AnchorAuthStep1Presenter presenter;

        public SmsCodeReply(AnchorAuthStep1Presenter presenter) {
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

    /**
     * Reply to checking the SMS code of anchor step 1.
     */
    public static class VerifyCodeReply extends ResponseObserver<Object> {
        private final AnchorAuthStep1Presenter presenter;

        public VerifyCodeReply(AnchorAuthStep1Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().showVerifyingLoading();
        }

        @Override
        public void onSuccess(Object response) {
            presenter.getView().onVerifySuccess();
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().showVerifyError(apiError.getErrorMsg());
        }
    }
}
