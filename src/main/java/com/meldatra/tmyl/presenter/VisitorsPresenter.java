package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;
import com.meldatra.tmyl.contract.VisitorsContract;
import com.meldatra.tmyl.remote.VisitorRepo;

import io.reactivex.disposables.Disposable;

/**
 * Loads who visited the current user.
 */
public class VisitorsPresenter extends BasePresenter<VisitorsContract.VisitorsView, VisitorRepo> {

    @Override
    protected BaseModel createModel() {
        return new VisitorRepo();
    }

    public void loadVisitors() {
        model.getMyVisitors()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<VisitorUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingIfEmpty();
                    }

                    @Override
                    public void onSuccess(VisitorUserResponse response) {
                        getView().onVisitorsLoaded(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLoadError(apiError.getErrorMsg());
                    }
                });
    }
}
