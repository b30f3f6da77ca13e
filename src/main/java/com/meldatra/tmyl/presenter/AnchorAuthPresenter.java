package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.contract.GenericContract;
import com.meldatra.tmyl.remote.AnchorVerifyModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads how far the anchor application has come; the screen opens the step after it.
 */
public class AnchorAuthPresenter extends BasePresenter<GenericContract.View2, AnchorVerifyModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorVerifyModel();
    }

    /** The progress counts from 1. */
    public void loadAuthSteps() {
        model.verifyProgress()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onActionDone();
                    }

                    @Override
                    public void onSuccess(Integer progress) {
                        getView().showCount(progress);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
