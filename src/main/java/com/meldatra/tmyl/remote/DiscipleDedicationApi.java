package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of DiscipleDedicationPresenter.
 */
public class DiscipleDedicationApi extends BaseRepo {
    public Observable<BaseResponse<DedicationResponse>> getDedicationList(DedicationRequest request) {
        return api.getDedicationList(request);
    }

    public Observable<BaseResponse<ViolationResponse>> getViolationList(DedicationRequest request) {
        return api.getViolationList(request);
    }
}
