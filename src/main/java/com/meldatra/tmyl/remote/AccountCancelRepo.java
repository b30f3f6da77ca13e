package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CancelAccountRequest;

import io.reactivex.Observable;

/**
 * Account cancellation and WeChat unbinding.
 */
public class AccountCancelRepo extends BaseRepo {
    public Observable<BaseResponse<Object>> cancel(CancelAccountRequest request) {
        return api.getCancelAccount(request);
    }

    public Observable<BaseResponse<Object>> getUnbindWx() {
        return api.getUnbindWx();
    }
}
