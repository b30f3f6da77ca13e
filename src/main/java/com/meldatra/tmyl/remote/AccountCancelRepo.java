package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CancelAccountRequest;

import io.b.j_2;

/**
 * Account cancellation and WeChat unbinding.
 */
public class AccountCancelRepo extends BaseRepo {
    public j_2<BaseResponse<Object>> cancel(CancelAccountRequest request) {
        return api.getCancelAccount(request);
    }

    public j_2<BaseResponse<Object>> getUnbindWx() {
        return api.getUnbindWx();
    }
}
