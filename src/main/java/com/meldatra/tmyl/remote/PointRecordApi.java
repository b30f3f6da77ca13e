package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.PointRecordResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of PointRecordPresenter.
 */
public class PointRecordApi extends BaseRepo {
    public Observable<BaseResponse<PointRecordResponse>> getPointRecordList(PagerRequest request) {
        return api.getPointRecordList(request);
    }
}
