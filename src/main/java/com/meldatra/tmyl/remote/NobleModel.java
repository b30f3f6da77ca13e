package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.UserNobleSettingRequest;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of NoblePresenter.
 */
public class NobleModel extends BaseRepo {
    public Observable<BaseResponse<GetUserNobleResponse>> getMyAristocratic() {
        return api.getMyAristocratic();
    }

    public Observable<BaseResponse<Object>> getMyAristocraticSetting(UserNobleSettingRequest request) {
        return api.getMyAristocraticSetting(request);
    }
}
