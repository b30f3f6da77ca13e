package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.FeedbackRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of FeedbackPresenter.
 */
public class FeedbackApi extends BaseRepo {
    public j_2<BaseResponse<Object>> feedback(FeedbackRequest request) {
        return api.feedback(request);
    }

    public j_2<BaseResponse<AppPayListResponse>> getWxAppPayList(AppPayListRequest request) {
        return api.getWxAppPayList(request);
    }
}
