package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RecordDetailRequest;
import com.meldatra.tmyl.bean.response.RecordDetailResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of IncomeDetailPresenter.
 */
public class IncomeDetailApi extends BaseRepo {
    public Observable<BaseResponse<RecordDetailResponse>> incomeDetail(RecordDetailRequest request) {
        return api.incomeDetail(request);
    }
}
