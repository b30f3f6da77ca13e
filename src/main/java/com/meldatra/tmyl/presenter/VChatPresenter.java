package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.contract.VChatContract;
import com.meldatra.tmyl.model.AudioRoomModel;

import io.reactivex.disposables.Disposable;

/**
 * Creates an anchor's voice chat room.
 */
public class VChatPresenter extends BasePresenter<VChatContract.VChatView, AudioRoomModel> {

    @Override
    protected BaseModel createModel() {
        return new AudioRoomModel();
    }

    /** liveId names the room type; a password room asks joiners for one. */
    public void createRoom(String title, String liveId, boolean isPassword) {
        model.createRoom(title, liveId, isPassword)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RoomInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(RoomInfoResponse room) {
                        getView().onRoomInfoLoaded(room);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onRequestFailed(apiError.getErrorMsg());
                    }
                });
    }
}
