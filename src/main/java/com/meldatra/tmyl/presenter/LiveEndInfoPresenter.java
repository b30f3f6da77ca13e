/*
 * Loads summary data after a live session ends and after leaving the mic, both keyed by the last
 * room id held in RoomManager. The two loads share onLiveInfoStart and onLiveInfoFailed, so the
 * view treats loading and errors the same for either. Only the success callbacks differ.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.LeaveMicInfoRequest;
import com.meldatra.tmyl.bean.request.LiveEndInfoRequest;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.contract.LiveEndInfoContract;
import com.meldatra.tmyl.model.LiveEndInfoModel;

public class LiveEndInfoPresenter extends BasePresenter<LiveEndInfoContract.LiveEndInfoView, LiveEndInfoModel>
        implements LiveEndInfoContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new LiveEndInfoModel();
    }

    /**
     * 获取直播结束信息
     */
    public void loadLiveEndInfo() {
        // The room id is read when the method runs, so RoomManager must still hold room info; if
        // getRoomInfo() returns null, this line throws NullPointerException.
        LiveEndInfoRequest request = new LiveEndInfoRequest();
        request.setRoomId(RoomManager.getInstance().getRoomInfo().getLastRoomId());

        // Bound to the view's lifecycle through bindIoToMain; the view must be a LifecycleProvider
        // or the cast throws.
        this.model
                .getLiveEndInfo(request)
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<LiveEndInfoResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onLiveInfoStart();
                    }

                    @Override
                    public void onNext(LiveEndInfoResponse response) {
                        handleLiveEndInfo(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message is forwarded; the error code is not passed on.
                        getView().onLiveInfoFailed(apiError.getErrorMessage());
                    }


                    private void handleLiveEndInfo(LiveEndInfoResponse response) {
                        getView().onLiveEndInfoSuccess(response);
                    }
                });
    }

    /**
     * 获取离麦信息
     */
    public void loadLeaveMicInfo() {
        LeaveMicInfoRequest request = new LeaveMicInfoRequest();
        // Uses the same room id source as loadLiveEndInfo, read again on each call.
        request.setRoomId(RoomManager.getInstance().getRoomInfo().getLastRoomId());

        this.model
                .getLeaveMicInfo(request)
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<LeaveMicInfoResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onLiveInfoStart();
                    }

                    @Override
                    public void onNext(LeaveMicInfoResponse response) {
                        handleLeaveMicInfo(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLiveInfoFailed(apiError.getErrorMessage());
                    }


                    private void handleLeaveMicInfo(LeaveMicInfoResponse response) {
                        // This result has its own callback, separate from onLiveEndInfoSuccess, so
                        // the view can tell the two responses apart.
                        getView().onLeaveMicInfoSuccess(response);
                    }
                });
    }
}
