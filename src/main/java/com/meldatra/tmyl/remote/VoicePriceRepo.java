/*
 * Voice counterpart of VideoPriceRepo for PriceScopeContract.Presenter: it reads the voice price
 * scope and submits a new voice price through one SAPI held in a field.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.contract.PriceScopeContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class VoicePriceRepo implements PriceScopeContract.Presenter {

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<PriceScopeResponse>> getVoicePriceScope() {
        return api.getVoicePriceScope();
    }

    @Override
    public Observable<BaseResponse<Object>> updateVoicePrice(UpdatePriceRequest request) {
        return api.updateVoicePrice(request);
    }
}
