package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.bean.response.GreetMessageVO;

import io.b.j_2;

/**
 * SAPI calls of GreetingSettingsPresenter.
 */
public class GreetingSettingsApi extends BaseRepo {
    public j_2<BaseResponse<GreetMessageVO>> getGreetMessages() {
        return api.getGreetMessages();
    }

    public j_2<BaseResponse<Object>> getDeleteGreetMessage(GreetMessageRequest request) {
        return api.getDeleteGreetMessage(request);
    }
}
