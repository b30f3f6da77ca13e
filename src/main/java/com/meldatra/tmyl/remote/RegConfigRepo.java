/*
 * Fetches the registration config and the version check for UpdateContract.Presenter. Each call
 * sends a BaseRequest made with the no-argument constructor, so callers supply no parameters.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.RegConfigBean;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.contract.UpdateContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class RegConfigRepo implements UpdateContract.Presenter {

    /**
     * One SAPI per repo, shared by both methods.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<RegConfigBean>> getRegConfig() {
        return api.regConfig(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> checkVersion() {
        return api.checkVersion(new BaseRequest());
    }
}
