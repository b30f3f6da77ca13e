package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.UserClanRequest;
import com.meldatra.tmyl.bean.response.UserClanResponse;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.response.ClansListResponse;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;

/**
 * SAPI calls of UserClanPresenter.
 */
public class UserClanRepo extends BaseRepo {
    public Observable<BaseResponse<UserClanResponse>> userClan(UserClanRequest request) {
        return api.userClan(request);
    }
    public Observable<BaseResponse<ClansListResponse>> getClans(PagerRequest pagerRequest) {
        return api.getClans(pagerRequest);
    }

    public Observable<BaseResponse<Object>> getJoinClan(ClansOpsRequest clansOpsRequest) {
        return api.getJoinClan(clansOpsRequest);
    }
}
