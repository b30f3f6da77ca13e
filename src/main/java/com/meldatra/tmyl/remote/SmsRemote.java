package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;

import io.reactivex.Observable;

/**
 * SAPI calls of SmsPresenter.
 */
public class SmsRemote extends BaseRepo {
    public Observable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        return api.verifySmsCode(request);
    }

    public Observable<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public Observable<BaseResponse<Object>> getVmsCode(SmsCodeRequest request) {
        return api.getVmsCode(request);
    }
}
