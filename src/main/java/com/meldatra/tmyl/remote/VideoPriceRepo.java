/*
 * Reads the video price scope and updates the video price for PriceScopeEditContract.Presenter.
 * Both calls go through one SAPI held in a field and return Observables unsubscribed.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.contract.PriceScopeEditContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class VideoPriceRepo implements PriceScopeEditContract.Presenter {

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<PriceScopeResponse>> getVideoPriceScope() {
        return api.getVideoPriceScope();
    }

    @Override
    public Observable<BaseResponse<Object>> updateVideoPrice(UpdatePriceRequest request) {
        // The update reply has an untyped Object body, so only the BaseResponse wrapper is
        // meaningful to callers.
        return api.updateVideoPrice(request);
    }
}
