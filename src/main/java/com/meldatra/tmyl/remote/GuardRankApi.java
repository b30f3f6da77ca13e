package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MomentUserRequest;
import com.meldatra.tmyl.bean.response.GuardRankResponse;

import io.b.j_2;

/**
 * SAPI calls of GuardRankPresenter.
 */
public class GuardRankApi extends BaseRepo {
    public j_2<BaseResponse<GuardRankResponse>> getGuardRank(MomentUserRequest request) {
        return api.getGuardRank(request);
    }
}
