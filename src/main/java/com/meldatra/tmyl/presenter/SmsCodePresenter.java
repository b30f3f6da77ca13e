/*
 * Runs the SMS step of anchor verification: requestSmsCode asks the server to send a code, and
 * verifySmsCode2 checks the code the user entered. Both calls use bindLifecycleForVerify and map
 * their callbacks onto numbered view steps one through four, with a separate error callback for
 * each call. The presenter holds no state, so the order of the two calls is left to the view.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.contract.AnchorVerifyContract;
import com.meldatra.tmyl.model.SmsCodeApi;

import io.reactivex.disposables.Disposable;

public class SmsCodePresenter extends BasePresenter<AnchorVerifyContract.View2, SmsCodeApi>
        implements AnchorVerifyContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new SmsCodeApi();
    }

    /**
     * onVerifyStepOneDone fires when the request starts and onVerifyStepTwoDone when the server
     * accepts it. The response body is not used, and failures go to showVerifyStepOneError.
     */
    public void requestSmsCode(SmsCodeRequest request) {
        model.getSmsCode(request).compose(RxTransformer.bindLifecycleForVerify((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onVerifyStepOneDone();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().onVerifyStepTwoDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showVerifyStepOneError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * The start of this call maps to step three and success maps to step four. The returned String
     * is discarded, and failures go to showVerifyStepTwoError.
     */
    public void verifySmsCode2(VerifySmsCodeRequest request) {
        model.verifySmsCode(request).compose(RxTransformer.bindLifecycleForVerify((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onVerifyStepThreeDone();
                    }

                    @Override
                    public void onSuccess(String data) {
                        getView().onVerifyStepFourDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showVerifyStepTwoError(throwable.getErrorMessage());
                    }
                });
    }

}
