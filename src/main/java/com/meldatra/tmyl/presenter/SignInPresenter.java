package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.contract.SignInContract;
import com.meldatra.tmyl.remote.DailyCheckInModel;

import io.reactivex.disposables.Disposable;

/**
 * The daily sign-in page. Checking in is sent by the screen and answered by SignInCheckInObserver.
 */
public class SignInPresenter extends BasePresenter<SignInContract.SignInView, DailyCheckInModel> {

    @Override
    protected BaseModel createModel() {
        return new DailyCheckInModel();
    }

    public void loadCheckInDetail() {
        model.api.getSignInData()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<DailyCheckInDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingIfEmpty();
                    }

                    @Override
                    public void onSuccess(DailyCheckInDetailResponse response) {
                        getView().showCheckInDetail(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onSignInDetailFailed(apiError.getErrorMsg());
                    }
                });
    }
}
