package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * Recommended users.
 */
public class FateModel extends BaseRepo {
    public j_2<BaseResponse<ListHomeWithFilterResponse>> getRecommendUsers(HomeWithFilterRequest request) {
        return api.getRecommendUsers(request);
    }
}
