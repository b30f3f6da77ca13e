/*
 * Implements PayListContract.Presenter by forwarding each call to one SAPI held in a field. The
 * pay list, the imprint enabling and the teenage mode state all come back as BaseResponse
 * Observables for the caller to subscribe to.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.EnableImprintRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.bean.response.EnableImprintVo;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.contract.PayListContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class AppPayRepo implements PayListContract.Presenter {

    /**
     * Built once when the repo is constructed, then shared by all three methods.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<AppPayListResponse>> getAppPayList(AppPayListRequest request) {
        return api.getAppPayList(request);
    }

    @Override
    public Observable<BaseResponse<EnableImprintVo>> enableImprint(EnableImprintRequest request) {
        return api.enableImprint(request);
    }

    @Override
    public Observable<BaseResponse<NonageModeStateResponse>> getTeenageModeState() {
        return api.getTeenageModeState();
    }
}
