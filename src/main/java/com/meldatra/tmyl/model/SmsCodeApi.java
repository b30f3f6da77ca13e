package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of SmsCodePresenter.
 */
public class SmsCodeApi extends BaseRepo {
    public Observable<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public Observable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        return api.verifySmsCode(request);
    }
}
