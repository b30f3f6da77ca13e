/*
 * Sends a teenage mode control request through the SimpleRepo api field. It implements the generic
 * BaseLoadContract3.Presenter rather than a named contract.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.NonageModeRequest;
import com.meldatra.tmyl.contract.BaseLoadContract3;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class TeenageModeModel extends SimpleRepo implements BaseLoadContract3.Presenter {

    @Override
    public Observable<BaseResponse<Object>> teenageModeControl(NonageModeRequest request) {
        return api.teenageModeControl(request);
    }
}
