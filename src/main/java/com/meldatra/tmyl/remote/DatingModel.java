package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LiveEndInfoRequest;
import com.meldatra.tmyl.bean.request.PriDateCostRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.response.DatingListResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of DatingPresenter.
 */
public class DatingModel extends BaseRepo {
    public Observable<BaseResponse<SingleTeamResponse>> getSingleTeam(SingleTeamRequest request) {
        return api.getSingleTeam(request);
    }

    public Observable<BaseResponse<DatingListResponse>> getDateList(RoomRequest request) {
        return api.getDateList(request);
    }

    public Observable<BaseResponse<Object>> priDateCost(PriDateCostRequest request) {
        return api.priDateCost(request);
    }

    public Observable<BaseResponse<LiveEndInfoResponse>> getLiveEndInfo(LiveEndInfoRequest request) {
        return api.getLiveEndInfo(request);
    }

    public Observable<BaseResponse<java.util.List<com.meldatra.tmyl.bean.response.DatingBean>>> getDatings(com.meldatra.tmyl.bean.request.DatingRequest request) {
        return api.getDatings(request);
    }

    public Observable<BaseResponse<Object>> applyDating(com.meldatra.tmyl.bean.request.DatingApplyRequest request) {
        return api.applyDating(request);
    }
}
