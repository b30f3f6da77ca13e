package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;
import com.meldatra.tmyl.bean.response.CheckInResponse;

/**
 * The room list of the check-in screen.
 */
public class CheckInApi extends BaseRepo implements RoomListContract.Presenter {
    public j_2<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }
    public j_2<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }
}
