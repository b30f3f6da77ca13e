package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;

import io.b.j_2;

/**
 * SAPI calls of SmsPresenter.
 */
public class SmsRemote extends BaseRepo {
    public j_2<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        return api.verifySmsCode(request);
    }

    public j_2<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public j_2<BaseResponse<Object>> getVmsCode(SmsCodeRequest request) {
        return api.getVmsCode(request);
    }
}
