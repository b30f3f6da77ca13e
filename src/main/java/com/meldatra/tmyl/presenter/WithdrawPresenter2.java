/*
 * Handles the withdrawal account screen: loading the bound account info for a withdraw way,
 * requesting an SMS code and submitting new bind details. The three calls are independent and the
 * presenter keeps no state; each composes the remote observable with the view's lifecycle and
 * sends the error message to the view on failure. Binding reports its result to setRefreshing as a
 * Boolean.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.request.BindWithdrawInfoRequest;
import com.meldatra.tmyl.bean.request.GetBindInfoRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;
import com.meldatra.tmyl.contract.BindInfoContract;
import com.meldatra.tmyl.remote.WithdrawRemote;

public class WithdrawPresenter2 extends BasePresenter<BindInfoContract.View2, WithdrawRemote> implements BindInfoContract.Base {
    @Override
    protected BaseModel createModel() {
        return new WithdrawRemote();
    }

    /**
     * The WithdrawWay is wrapped in a new GetBindInfoRequest, so each way is fetched separately.
     */
    public void loadBindInfo(WithdrawWay way) {
        model.getBindInfo(new GetBindInfoRequest(way))
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<GetBindInfoResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // showSubmitting is shown on subscribe; the view's showBindInfo and
                        // showWarning dismiss it.
                        getView().showSubmitting();
                    }

                    @Override
                    public void onSuccess(GetBindInfoResponse getBindInfoResponse) {
                        handleResponse(getBindInfoResponse);
                    }

                    // Failures here go to showWarning, not to showErrorMessage as in the other two
                    // calls.
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showWarning(error.getErrorMessage());
                    }

                    public void handleResponse(GetBindInfoResponse getBindInfoResponse) {
                        getView().showBindInfo(getBindInfoResponse);
                    }
                });
    }

    /**
     * Same flow as the code request in SmsPresenter: loading on subscribe, hidden on success with
     * the value ignored.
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
     * Submits the bind details. hideSubmitting is called when the observer subscribes, before the
     * server answers.
     */
    public void bindWithdrawInfo2(BindWithdrawInfoRequest request) {
        model.bindWithdrawInfo(request)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().hideSubmitting();
                    }

                    // The result is cast to Boolean for setRefreshing; a value of any other type
                    // makes the cast throw ClassCastException.
                    @Override
                    public void onSuccess(Object value) {
                        getView().setRefreshing((Boolean) value);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // The failure message goes to showErrorMessage.
                        getView().showErrorMessage(error.getErrorMessage());
                    }
                });
    }
}
