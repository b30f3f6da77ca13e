package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of FamilyApplyPresenter.
 */
public class FamilyApplyApi extends BaseRepo {
    public j_2<BaseResponse<FamilyApplyListResponse>> queryFamilyApplyList(FamilyApplyRequest request) {
        return api.queryFamilyApplyList(request);
    }

    public j_2<BaseResponse<Object>> familyApplyHandle(FamilyApplyHandleRequest request) {
        return api.familyApplyHandle(request);
    }
}
