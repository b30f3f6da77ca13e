/*
 * Requests check-in data through CheckInApi and forwards the outcome to the view. The view shows
 * its empty state as soon as the request is subscribed, and later shows either the list or the
 * error message. Because the view is cast to LifecycleProvider to bind the request to its
 * lifecycle, the view must implement it.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.contract.CheckInListContract;
import com.meldatra.tmyl.model.CheckInApi;

public class CheckInPresenter extends RoomListPresenter<CheckInListContract.View2, CheckInApi> implements CheckInListContract.BaseView {
    @Override
    protected BaseModel createModel() {
        return new CheckInApi();
    }

    @Override
    public void checkIn() {
        api.checkInClick()
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<CheckInResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // This runs at subscription, before any response arrives, so the empty
                        // state is visible while the request is in flight.
                        getView().showCheckInListEmpty();
                    }

                    @Override
                    public void onError(ApiError ex) {
                        getView().showCheckInListError(ex.getMessage());
                    }

                    @Override
                    public void onNext(CheckInResponse checkInResponse) {
                        handleCheckIn(checkInResponse);
                    }

                    // The response goes to the view unchanged, with no filtering or wrapping.
                    public void handleCheckIn(CheckInResponse response) {
                        getView().showCheckInList(response);
                    }
                });
    }

}
