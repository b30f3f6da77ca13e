package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

import io.b.j_2;

/**
 * SAPI calls of RoomListPresenter2.
 */
public class RoomListRemote extends BaseRepo {
    public j_2<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }

    public j_2<BaseResponse<AdvertisingVO>> getAdvertising(AdvertisingRequest request) {
        return api.getAdvertising(request);
    }
}
