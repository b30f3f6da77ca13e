package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyDetailRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of FamilyDetailPresenter.
 */
public class FamilyDetailModel extends BaseRepo {
    public j_2<BaseResponse<FamilyDetailResponse>> queryFamilyDetail(FamilyDetailRequest request) {
        return api.queryFamilyDetail(request);
    }
}
