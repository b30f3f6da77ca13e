/*
 * Loads host-center data: the overall center data and the data for one HostLevel, both fetched
 * from HostCenterModel with an RxSchedulers transformer tied to the view. Both show loading at
 * subscription but differ in how errors are shown and which view method receives the result.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.request.GetIndexByLevelRequest;
import com.meldatra.tmyl.bean.response.HostIndexResponse;
import com.meldatra.tmyl.contract.HostIndexContract;
import com.meldatra.tmyl.remote.HostCenterModel;

public class HostCenterPresenter extends BasePresenter<HostIndexContract.View2, HostCenterModel> implements HostIndexContract.ViewBase {
    @Override
    protected BaseModel createModel() {
        return new HostCenterModel();
    }

    /**
     * Overall host-center data: onLoadStart at subscription, then showHostIndex on success or
     * showError with the message on failure.
     */
    public void loadAnchorCenterData() {
        mModel.getAnchorCenterData()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<HostIndexResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(HostIndexResponse response) {
                        getView().showHostIndex(response);
                    }
                });
    }

    /**
     * Wraps the level in a GetIndexByLevelRequest. Failures go to showToast rather than showError,
     * and success goes to showHostIndexDetail instead of showHostIndex.
     */
    public void loadHostIndexByLevel(HostLevel level) {
        mModel.getInfoByLevel(new GetIndexByLevelRequest(level))
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<HostIndexResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showToast(error.getMessage());
                    }

                    @Override
                    public void onSuccess(HostIndexResponse response) {
                        getView().showHostIndexDetail(response);
                    }
                });
    }
}
