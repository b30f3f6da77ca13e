package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.contract.IdcardAuthContract;
import com.meldatra.tmyl.model.IdcardAuthModel;

import io.reactivex.disposables.Disposable;

/**
 * Submits the real name and ID card number for verification.
 */
public class IdcardAuthPresenter extends BasePresenter<IdcardAuthContract.IView, IdcardAuthModel> {

    @Override
    protected BaseModel createModel() {
        return new IdcardAuthModel();
    }

    public void submitRealNameVerify(String name, String idCardNo) {
        model.realNameVerify(name, idCardNo)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showSubmitLoading();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showSubmitError(apiError.getErrorMsg());
                    }
                });
    }
}
