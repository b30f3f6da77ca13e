package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GetIndexByLevelRequest;
import com.meldatra.tmyl.bean.response.HostIndexResponse;

import io.b.j_2;

/**
 * SAPI calls of HostCenterPresenter.
 */
public class HostCenterModel extends BaseRepo {
    public j_2<BaseResponse<HostIndexResponse>> getAnchorCenterData() {
        return api.getAnchorCenterData();
    }

    public j_2<BaseResponse<HostIndexResponse>> getInfoByLevel(GetIndexByLevelRequest request) {
        return api.getInfoByLevel(request);
    }
}
