/*
 * Fetches the user's points through MyPointsApi and forwards the MyPointsResponse to the view
 * unchanged. Each loadMyPoints call starts one request. The view gets showPointsEmpty on
 * subscription, then showMyPoints with the data or showPointsError with the API's error message.
 * No fields are kept, so repeated calls are independent.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.MyPointsResponse;
import com.meldatra.tmyl.contract.MyPointsContract;
import com.meldatra.tmyl.remote.MyPointsApi;

import io.reactivex.disposables.Disposable;

public class MyPointsPresenter extends BasePresenter<MyPointsContract.View2, MyPointsApi>
        implements MyPointsContract.BaseView {
    @Override
    protected BaseModel createModel() {
        return new MyPointsApi();
    }

    public void loadMyPoints() {
        // Only works when the view implements LifecycleProvider, since the cast here is unchecked
        // until run time.
        model.getMyPoints()
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MyPointsResponse>() {
                    @Override
                    public void onNext(MyPointsResponse data) {
                        handlePoints(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showPointsError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showPointsEmpty();
                    }

                    private void handlePoints(MyPointsResponse response) {
                        getView().showMyPoints(response);
                    }
                });
    }
}
