package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyRankRequest;
import com.meldatra.tmyl.bean.response.FamilyRankResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyRankPresenter.
 */
public class FamilyRankApi extends BaseRepo {
    public Observable<BaseResponse<FamilyRankResponse>> queryFamilyRank(FamilyRankRequest request) {
        return api.queryFamilyRank(request);
    }
}
