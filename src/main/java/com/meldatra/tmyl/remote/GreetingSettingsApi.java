package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.bean.response.GreetMessageVO;

import io.reactivex.Observable;

/**
 * SAPI calls of GreetingSettingsPresenter.
 */
public class GreetingSettingsApi extends BaseRepo {
    public Observable<BaseResponse<GreetMessageVO>> getGreetMessages() {
        return api.getGreetMessages();
    }

    public Observable<BaseResponse<Object>> getDeleteGreetMessage(GreetMessageRequest request) {
        return api.getDeleteGreetMessage(request);
    }
}
