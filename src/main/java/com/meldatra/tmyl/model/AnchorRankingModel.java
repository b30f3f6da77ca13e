package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * Following from the anchor ranking.
 */
public class AnchorRankingModel extends BaseRepo {
    public j_2<BaseResponse<Object>> follow(String uid) {
        return api.follow(uid);
    }

    public j_2<BaseResponse<RankingResponse>> getRanking(RankingRequest request) {
        return api.getRanking(request);
    }
}
