package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.UserNobleSettingRequest;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;

import io.b.j_2;

/**
 * SAPI calls of NoblePresenter.
 */
public class NobleModel extends BaseRepo {
    public j_2<BaseResponse<GetUserNobleResponse>> getMyAristocratic() {
        return api.getMyAristocratic();
    }

    public j_2<BaseResponse<Object>> getMyAristocraticSetting(UserNobleSettingRequest request) {
        return api.getMyAristocraticSetting(request);
    }
}
