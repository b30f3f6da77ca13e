package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyRankExplainRequest;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyRankExplainPresenter.
 */
public class FamilyRankExplainApi extends BaseRepo {
    public Observable<BaseResponse<FamilyRankExplainResponse>> getFamilyRankExplain(FamilyRankExplainRequest request) {
        return api.getFamilyRankExplain(request);
    }
}
