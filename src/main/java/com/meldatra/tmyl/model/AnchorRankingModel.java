package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * Following from the anchor ranking.
 */
public class AnchorRankingModel extends BaseRepo {
    public Observable<BaseResponse<Object>> follow(String uid) {
        return api.follow(uid);
    }

    public Observable<BaseResponse<RankingResponse>> getRanking(RankingRequest request) {
        return api.getRanking(request);
    }
}
