package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;

import io.b.j_2;

/**
 * The room list.
 */
public class RoomListRepo extends BaseRepo implements RoomListContract.Presenter {
    public j_2<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }
}
