package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GetIndexByLevelRequest;
import com.meldatra.tmyl.bean.response.HostIndexResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of HostCenterPresenter.
 */
public class HostCenterModel extends BaseRepo {
    public Observable<BaseResponse<HostIndexResponse>> getAnchorCenterData() {
        return api.getAnchorCenterData();
    }

    public Observable<BaseResponse<HostIndexResponse>> getInfoByLevel(GetIndexByLevelRequest request) {
        return api.getInfoByLevel(request);
    }
}
