/*
 * Sends the two calls of a payment agreement flow, a code request and the pay request, and routes
 * each server result or error message to the screen. Each call goes through the remote model, is
 * composed with the view's lifecycle binding and is handled by an inline observer whose callbacks
 * each call one view method. The presenter keeps no state between calls; the caller builds and
 * fills the JoinBCPayRequest for both.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;
import com.meldatra.tmyl.contract.CodeStateContract;
import com.meldatra.tmyl.remote.AgreementRemote;

public class AgreementPresenter extends BasePresenter<CodeStateContract.View2, AgreementRemote> implements CodeStateContract.Base {

    /**
     * Supplies the AgreementRemote that model refers to in both request methods.
     */
    @Override
    protected BaseModel createModel() {
        return new AgreementRemote();
    }

    /**
     * Asks the server to send the agreement code. getView() is cast to LifecycleProvider, so the
     * attached view must implement it or the call throws ClassCastException before the request
     * starts.
     */
    public void requestAgreementSms(JoinBCPayRequest joinBCPayRequest) {
        model.agreementSms(joinBCPayRequest)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Loading is shown on subscribe; the view's showPhoneError and
                        // showErrorMessage hide it.
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResult(s);
                    }

                    // Only the error's message text reaches the view; the ApiError itself is
                    // dropped.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }

                    public void handleResult(String s) {
                        // The screen's showPhoneError takes the sent code's order id: it ends the
                        // loading and starts the code countdown.
                        getView().showPhoneError(s);
                    }
                });
    }

    /**
     * Submits the agreement payment. The view hears showCodeSent as soon as the observer
     * subscribes, before the server answers, then either showSuccessMessage with the server's
     * string or showCodeError with the failure text.
     */
    public void requestAgreementPay(JoinBCPayRequest joinBCPayRequest) {
        model.agreementPay(joinBCPayRequest)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showCodeSent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResult(s);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showCodeError(error.getErrorMessage());
                    }

                    public void handleResult(String s) {
                        getView().showSuccessMessage(s);
                    }
                });
    }
}
