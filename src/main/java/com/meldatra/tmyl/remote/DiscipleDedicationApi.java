package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;

import io.b.j_2;

/**
 * SAPI calls of DiscipleDedicationPresenter.
 */
public class DiscipleDedicationApi extends BaseRepo {
    public j_2<BaseResponse<DedicationResponse>> getDedicationList(DedicationRequest request) {
        return api.getDedicationList(request);
    }

    public j_2<BaseResponse<ViolationResponse>> getViolationList(DedicationRequest request) {
        return api.getViolationList(request);
    }
}
