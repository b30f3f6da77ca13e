package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;
import com.meldatra.tmyl.contract.HostLevelContract;
import com.meldatra.tmyl.remote.HostLevelTaskApi;

import io.reactivex.disposables.Disposable;

/**
 * Loads the host's level, its interests and level tasks.
 */
public class HostLevelPresenter extends BasePresenter<HostLevelContract.HostLevelView, HostLevelTaskApi> {

    @Override
    protected BaseModel createModel() {
        return new HostLevelTaskApi();
    }

    public void loadHostLevelTask() {
        model.getTaskIndex()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<HostLevelTaskResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(HostLevelTaskResponse response) {
                        getView().showContent(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
