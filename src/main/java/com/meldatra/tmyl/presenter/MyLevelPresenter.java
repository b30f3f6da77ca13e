/*
 * Requests the user's level once per loadMyLevel call through MyLevelApi and hands the
 * MyLevelResponse straight to the view. showLevelEmpty is called as the request subscribes, before
 * any result. It is followed by showMyLevel on success, or by showLevelError carrying the ApiError
 * message. The presenter keeps no state between calls.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.MyLevelResponse;
import com.meldatra.tmyl.contract.MyLevelContract;
import com.meldatra.tmyl.remote.MyLevelApi;

import io.reactivex.disposables.Disposable;

public class MyLevelPresenter extends BasePresenter<MyLevelContract.View2, MyLevelApi>
implements MyLevelContract.BaseView{

    @Override
    protected BaseModel createModel() {
        return new MyLevelApi();
    }

    public void loadMyLevel() {
        // Casting the view to LifecycleProvider fails with ClassCastException unless the view
        // implements it.
        model.getMyLevel()
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MyLevelResponse>() {
                    @Override
                    public void onNext(MyLevelResponse data) {
                        handleLevel(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showLevelError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showLevelEmpty();
                    }

                    private void handleLevel(MyLevelResponse response) {
                        getView().showMyLevel(response);
                    }
                });
    }
}
