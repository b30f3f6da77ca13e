package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyRankExplainRequest;
import com.meldatra.tmyl.bean.response.FamilyRankExplainResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of FamilyRankExplainPresenter.
 */
public class FamilyRankExplainApi extends BaseRepo {
    public j_2<BaseResponse<FamilyRankExplainResponse>> getFamilyRankExplain(FamilyRankExplainRequest request) {
        return api.getFamilyRankExplain(request);
    }
}
