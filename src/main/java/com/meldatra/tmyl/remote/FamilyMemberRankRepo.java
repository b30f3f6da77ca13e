package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyMemberRankRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberRankResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyMemberRankPresenter2.
 */
public class FamilyMemberRankRepo extends BaseRepo {
    public Observable<BaseResponse<FamilyMemberRankResponse>> queryFamilyMemberRank(FamilyMemberRankRequest request) {
        return api.queryFamilyMemberRank(request);
    }
}
