package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MomentUserRequest;
import com.meldatra.tmyl.bean.response.GuardRankResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of GuardRankPresenter.
 */
public class GuardRankApi extends BaseRepo {
    public Observable<BaseResponse<GuardRankResponse>> getGuardRank(MomentUserRequest request) {
        return api.getGuardRank(request);
    }
}
