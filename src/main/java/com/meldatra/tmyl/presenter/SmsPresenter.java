/*
 * Verifies an SMS code against a mobile number and requests codes through two model calls. After a
 * successful verify, the number from the request is written into the cached user info held by
 * UserManager before the view is told, so screens reading user info afterwards see the new mobile.
 * The two code requests share one shape: loading on subscribe, hidden on success, error message on
 * failure.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CodeVerifyContract;
import com.meldatra.tmyl.remote.SmsRemote;

public class SmsPresenter extends BasePresenter<CodeVerifyContract.View2, SmsRemote> implements CodeVerifyContract.Base {

    @Override
    protected BaseModel createModel() {
        return new SmsRemote();
    }

    /**
     * verifyRequest is final because the observer reads its mobile after the server answers.
     */
    public void verifySmsCode4(final VerifySmsCodeRequest verifyRequest) {
        model.verifySmsCode(verifyRequest)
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

                    // Verify errors go to showInfoMessage, while the code requests below use
                    // showErrorMessage.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showInfoMessage(error.getErrorMessage());
                    }

                    // The server's string is not used. The cached UserInfoBean must exist, since
                    // setMobile is called on it directly. It is saved back through setUserInfo
                    // before showVerified so the view sees the updated mobile.
                    public void handleResult(String s) {
                        UserInfoBean info = UserManager.getInstance().getUserInfo();
                        info.setMobile(verifyRequest.getMobile());
                        UserManager.getInstance().setUserInfo(info);
                        getView().showVerified();
                    }
                });
    }

    /**
     * Requests a code by text message; the response value is ignored and only ends the loading
     * state.
     */
    public void requestSmsCode(SmsCodeRequest request) {
        model.getSmsCode(request)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object value) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }
                });
    }

    /**
     * Same flow as requestSmsCode, but calls getVmsCode on the model.
     */
    public void requestVmsCode(SmsCodeRequest request) {
        model.getVmsCode(request)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object value) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }
                });
    }
}
