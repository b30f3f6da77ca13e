/*
 * Requests the host level task data with getTaskIndex, which takes no arguments, and reports
 * start, loaded or failed to the view. No request object or other state is kept, so every call is
 * independent. RxSchedulers.applySchedulers(getView()) is composed in before subscribing.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;
import com.meldatra.tmyl.contract.HostLevelTaskTypeContract;
import com.meldatra.tmyl.remote.HostLevelTaskApi;

import io.reactivex.disposables.Disposable;

public class HostLevelTaskPresenter extends BasePresenter<HostLevelTaskTypeContract.HostLevelTaskView, HostLevelTaskApi>
        implements HostLevelTaskTypeContract.HostLevelTaskContract {

    /**
     * loadHostLevelTask casts model to HostLevelTaskApi, so the object returned here must be of
     * that type.
     */
    @Override
    protected BaseModel createModel() {
        return new HostLevelTaskApi();
    }


    /**
     * 加载主播等级任务数据  getTaskIndex
     *
     */
    public void loadHostLevelTask() {
        ((HostLevelTaskApi)model).getTaskIndex()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<HostLevelTaskResponse>() {
                    @Override
                    public void onSuccess(HostLevelTaskResponse response) {
                        getView().onHostLevelTaskLoaded(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message string of the ApiError is passed on.
                        getView().onHostLevelTaskFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called from onSubscribe, so it comes before either result callback.
                        getView().onHostLevelTaskStart();
                    }
                });
    }

}
