package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyPointsResponse;

import io.b.j_2;

/**
 * SAPI calls of MyPointsPresenter.
 */
public class MyPointsApi extends BaseRepo {
    public j_2<BaseResponse<MyPointsResponse>> getMyPoints() {
        return api.getMyPoints();
    }
}
