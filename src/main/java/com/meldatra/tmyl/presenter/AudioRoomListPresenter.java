package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.LiveRequest;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.LiveResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.AudioRoomListContract;
import com.meldatra.tmyl.model.AudioRoomModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Pages the audio rooms of a tab, loads the live anchors shown above the first tab and follows
 * one of them.
 */
public class AudioRoomListPresenter extends BasePresenter<AudioRoomListContract.View, AudioRoomModel> {

    private final RoomListRequest roomListRequest = new RoomListRequest();
    private int pageNumber;

    @Override
    protected BaseModel createModel() {
        return new AudioRoomModel();
    }

    public void loadRoomList(int tab, final boolean refresh) {
        pageNumber = refresh ? 0 : pageNumber + 1;
        roomListRequest.setTab(tab);
        roomListRequest.setRefresh(refresh);
        roomListRequest.setPageNumber(pageNumber);
        model.api.getRoomList(roomListRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RoomListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onLoadRoomListStart();
                    }

                    @Override
                    public void onSuccess(RoomListResponse response) {
                        getView().onLoadRoomListSuccess(refresh, response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pageNumber--;
                        }
                        getView().onLoadRoomListFail(apiError.getErrorMsg());
                    }
                });
    }

    public void loadLiveList(List<String> anchorIds) {
        LiveRequest request = new LiveRequest();
        request.setAnchorIds(anchorIds);
        model.api.getLiveOnlineList(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<LiveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LiveResponse response) {
                        getView().onLoadLiveSuccess(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLoadLiveFail(apiError.getErrorMsg());
                    }
                });
    }

    public void follow(String anchorId) {
        model.api.follow(anchorId)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onFollowStart();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onFollowSuccess(true);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onFollowFail(apiError.getErrorMsg());
                    }
                });
    }
}
