package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

import io.reactivex.Observable;

/**
 * SAPI calls of RoomListPresenter2.
 */
public class RoomListRemote extends BaseRepo {
    public Observable<BaseResponse<RoomListResponse>> getRoomList(RoomListRequest request) {
        return api.getRoomList(request);
    }

    public Observable<BaseResponse<AdvertisingVO>> getAdvertising(AdvertisingRequest request) {
        return api.getAdvertising(request);
    }
}
