package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.FeedbackRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FeedbackPresenter.
 */
public class FeedbackApi extends BaseRepo {
    public Observable<BaseResponse<Object>> feedback(FeedbackRequest request) {
        return api.feedback(request);
    }

    public Observable<BaseResponse<AppPayListResponse>> getWxAppPayList(AppPayListRequest request) {
        return api.getWxAppPayList(request);
    }
}
