package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ExclusiveBoonRequest;
import com.meldatra.tmyl.bean.response.ExclusiveBoonResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of ExclusiveBoonPresenter.
 */
public class ExclusiveBoonModel extends BaseRepo {
    public Observable<BaseResponse<ExclusiveBoonResponse>> getExclusiveBoon() {
        return api.getExclusiveBoon();
    }

    public Observable<BaseResponse<ExclusiveBoonResponse>> getIncomeList(ExclusiveBoonRequest request) {
        return api.getIncomeList(request);
    }
}
