package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MyPointsResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of MyPointsPresenter.
 */
public class MyPointsApi extends BaseRepo {
    public Observable<BaseResponse<MyPointsResponse>> getMyPoints() {
        return api.getMyPoints();
    }
}
