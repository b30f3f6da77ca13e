package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.response.CheckInResponse;

/**
 * The room list of the check-in screen.
 */
public class CheckInApi extends BaseRepo implements RoomListContract.Presenter {
    public Observable<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }
    public Observable<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }
}
