package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;

import io.reactivex.Observable;

/**
 * SAPI calls of AgreementPresenter.
 */
public class AgreementRemote extends BaseRepo {
    public Observable<BaseResponse<String>> agreementSms(JoinBCPayRequest request) {
        return api.agreementSms(request);
    }

    public Observable<BaseResponse<String>> agreementPay(JoinBCPayRequest request) {
        return api.agreementPay(request);
    }
}
