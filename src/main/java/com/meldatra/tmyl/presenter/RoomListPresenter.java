/*
 * Loads a page of rooms through a RoomListRepo and passes the RoomListResponse to the view
 * together with the refresh flag. The presenter is generic over its view and model types, and
 * createModel returns a RoomListRepo.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.remote.RoomListRepo;

import io.reactivex.disposables.Disposable;

public class RoomListPresenter<VIEW extends RoomListContract.View2, Model extends RoomListContract.Presenter>
        extends BasePresenter<VIEW, Model>
        implements RoomListContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new RoomListRepo();
    }

    public void loadRoomList(final boolean refresh, final RoomListRequest request) {
        // Sets refresh on the caller's request object. The flag is overwritten on each call, and
        // any other fields the caller set are sent as they are.
        request.setRefresh(refresh);

        model.getRoomList(request)
                .compose(RxSchedulers.applyIoMain(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the room list arrives.
                        getView().showRoomListEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a RoomListResponse.
                        handleRoomList((RoomListResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showRoomListError(error.getMessage());
                    }

                    public void handleRoomList(RoomListResponse o) {
                        // The refresh flag given to loadRoomList is passed through unchanged with
                        // the response.
                        getView().showRoomList(o, refresh);
                    }
                });
    }
}
