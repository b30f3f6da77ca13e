package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of TalentCoinRecordPresenter.
 */
public class TalentCoinRecordApi extends BaseRepo {
    public Observable<BaseResponse<TalentCoinRecordResponse>> talentCoinRecord(TalentCoinRecordRequest request) {
        return api.talentCoinRecord(request);
    }
}
