/*
 * Loads the violation list for ViolationContract.Presenter through the SimpleRepo api field. The
 * request type is DedicationRequest, passed through unchanged.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.ViolationResponse;
import com.meldatra.tmyl.contract.ViolationContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class ViolationModel extends SimpleRepo implements ViolationContract.Presenter{

    public Observable<BaseResponse<ViolationResponse>> getViolationList(DedicationRequest request){
        return api.getViolationList(request);
    }
}
