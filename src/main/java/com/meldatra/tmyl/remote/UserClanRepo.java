package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.UserClanRequest;
import com.meldatra.tmyl.bean.response.UserClanResponse;

import io.b.j_2;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;

/**
 * SAPI calls of UserClanPresenter.
 */
public class UserClanRepo extends BaseRepo {
    public j_2<BaseResponse<UserClanResponse>> userClan(UserClanRequest request) {
        return api.userClan(request);
    }
    public j_2<BaseResponse<ClansListResponse>> getClans(PagerRequest pagerRequest) {
        return api.getClans(pagerRequest);
    }

    public j_2<BaseResponse<Object>> getJoinClan(ClansOpsRequest clansOpsRequest) {
        return api.getJoinClan(clansOpsRequest);
    }
}
