package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.BindWithdrawInfoRequest;
import com.meldatra.tmyl.bean.request.GetBindInfoRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of WithdrawPresenter2.
 */
public class WithdrawRemote extends BaseRepo {
    public Observable<BaseResponse<GetBindInfoResponse>> getBindInfo(GetBindInfoRequest request) {
        return api.getBindInfo(request);
    }

    public Observable<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public Observable<BaseResponse<Object>> bindWithdrawInfo(BindWithdrawInfoRequest request) {
        return api.bindWithdrawInfo(request);
    }
}
