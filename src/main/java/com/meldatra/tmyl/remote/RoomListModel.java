/*
 * Returns the room list Observable for RoomListContract.Presenter, forwarding the RoomListRequest
 * unchanged to the api field inherited from SimpleRepo.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class RoomListModel extends SimpleRepo implements RoomListContract.Presenter {

    @Override
    public Observable<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }

}
