/*
 * Fetches the user's gifts in one request through MyGiftsApi and passes the whole MyGiftsResponse
 * to the view. When the request subscribes, the view first gets showGiftsEmpty. It then gets
 * either showMyGifts with the response or showGiftsError with the API error message. There is no
 * paging or local state; each loadMyGifts call starts a fresh request.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;
import com.meldatra.tmyl.contract.MyGiftsContract;
import com.meldatra.tmyl.remote.MyGiftsApi;

import io.reactivex.disposables.Disposable;

public class MyKnapsackPresenter extends BasePresenter<MyGiftsContract.View2, MyGiftsApi>
        implements MyGiftsContract.BaseView {
    @Override
    protected BaseModel createModel() {
        return new MyGiftsApi();
    }

    public void loadMyGifts() {
        // The view must implement LifecycleProvider, because it is cast to one here for the
        // scheduler transform.
        model.getMyGifts()
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MyGiftsResponse>() {
                    @Override
                    public void onNext(MyGiftsResponse data) {
                        handleGifts(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showGiftsError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showGiftsEmpty();
                    }

                    private void handleGifts(MyGiftsResponse response) {
                        getView().showMyGifts(response);
                    }
                });
    }
}
