/*
 * Exposes the third anchor verification step as an Observable for callers that use this repo
 * through SettingsContract.Presenter.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.contract.SettingsContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class AnchorVerifyRepo extends BaseRepo implements SettingsContract.Presenter {

    @Override
    public Observable<BaseResponse<Object>> anchorVerifyStep3(AnchorVerifyRequest request) {
        // Obtains an SAPI from ServiceFactory on each call instead of keeping one in a field, and
        // passes the request through unchanged.
        return ServiceFactory.getInstance().create(SAPI.class).anchorVerifyStep3(request);
    }
}
