package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LeaveMicInfoRequest;
import com.meldatra.tmyl.bean.request.LiveEndInfoRequest;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of LiveEndInfoPresenter.
 */
public class LiveEndInfoModel extends BaseRepo {
    public Observable<BaseResponse<LiveEndInfoResponse>> getLiveEndInfo(LiveEndInfoRequest request) {
        return api.getLiveEndInfo(request);
    }

    public Observable<BaseResponse<LeaveMicInfoResponse>> getLeaveMicInfo(LeaveMicInfoRequest request) {
        return api.getLeaveMicInfo(request);
    }
}
