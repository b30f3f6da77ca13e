package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;

import io.b.j_2;

/**
 * SAPI calls of TalentCoinRecordPresenter.
 */
public class TalentCoinRecordApi extends BaseRepo {
    public j_2<BaseResponse<TalentCoinRecordResponse>> talentCoinRecord(TalentCoinRecordRequest request) {
        return api.talentCoinRecord(request);
    }
}
