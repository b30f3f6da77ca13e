package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyDetailCloseRankRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailCloseRankResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyCloseRankPresenter.
 */
public class FamilyCloseRankApi extends BaseRepo {
    public Observable<BaseResponse<FamilyDetailCloseRankResponse>> familyMemberFriendRanking(FamilyDetailCloseRankRequest request) {
        return api.familyMemberFriendRanking(request);
    }
}
