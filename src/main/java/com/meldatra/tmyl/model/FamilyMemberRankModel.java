package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyDetailMemberRankRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailMemberRankResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyMemberRankPresenter.
 */
public class FamilyMemberRankModel extends BaseRepo {
    public Observable<BaseResponse<FamilyDetailMemberRankResponse>> familyMemberGxRanking(FamilyDetailMemberRankRequest request) {
        return api.familyMemberGxRanking(request);
    }
}
