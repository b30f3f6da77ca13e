package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.BindWithdrawInfoRequest;
import com.meldatra.tmyl.bean.request.GetBindInfoRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;

import io.b.j_2;

/**
 * SAPI calls of WithdrawPresenter2.
 */
public class WithdrawRemote extends BaseRepo {
    public j_2<BaseResponse<GetBindInfoResponse>> getBindInfo(GetBindInfoRequest request) {
        return api.getBindInfo(request);
    }

    public j_2<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public j_2<BaseResponse<Object>> bindWithdrawInfo(BindWithdrawInfoRequest request) {
        return api.bindWithdrawInfo(request);
    }
}
