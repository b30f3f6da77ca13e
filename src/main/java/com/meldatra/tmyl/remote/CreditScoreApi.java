package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyCreditScoreResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of CreditScorePresenter.
 */
public class CreditScoreApi extends BaseRepo {
    public Observable<BaseResponse<MyCreditScoreResponse>> getCreditScore(PagerRequest request) {
        return api.getCreditScore(request);
    }
}
