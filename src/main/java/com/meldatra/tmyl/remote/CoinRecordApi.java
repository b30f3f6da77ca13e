package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RecordRequest;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of CoinRecordPresenter.
 */
public class CoinRecordApi extends BaseRepo {
    public Observable<BaseResponse<CoinRecordResponse>> coinRecord(RecordRequest request) {
        return api.coinRecord(request);
    }
}
