package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CloseHundredResponsesRequest;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;

import io.reactivex.Observable;

/**
 * SAPI calls of HundredResponsesPresenter.
 */
public class HundredResponsesApi extends BaseRepo {
    public Observable<BaseResponse<CloseHundredResponsesVo>> hundredResSwitch(CloseHundredResponsesRequest request) {
        return api.hundredResSwitch(request);
    }
}
