package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;

import io.b.j_2;

/**
 * SAPI calls of HomeListPresenter, RecommendPresenter.
 */
public class HomeListRepo extends BaseRepo {
    public j_2<BaseResponse<HomeTopResponse>> getHomeTop(HomeTopRequest request) {
        return api.getHomeTop(request);
    }

    public j_2<BaseResponse<HomeListResponse>> getHomeList(HomeListRequest request) {
        return api.getHomeList(request);
    }

    public j_2<BaseResponse<HundredResponseVO>> getHundred(HundredResponsesRequest request) {
        return api.getHundred(request);
    }
}
