/*
 * Forwards the real-person check request from RealPersonVerContract.Presenter to SAPI and returns
 * the resulting Observable without subscribing.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.contract.RealPersonVerContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class RealPersonRepo implements RealPersonVerContract.Presenter {
    /**
     * Created once when the repo is constructed and reused for every getCheckVer call.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<RealPersonVerResponse>> getCheckVer(RealPersonRequest request) {
        return api.getCheckVer(request);
    }
}
