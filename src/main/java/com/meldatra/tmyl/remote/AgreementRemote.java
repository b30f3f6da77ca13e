package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;

import io.b.j_2;

/**
 * SAPI calls of AgreementPresenter.
 */
public class AgreementRemote extends BaseRepo {
    public j_2<BaseResponse<String>> agreementSms(JoinBCPayRequest request) {
        return api.agreementSms(request);
    }

    public j_2<BaseResponse<String>> agreementPay(JoinBCPayRequest request) {
        return api.agreementPay(request);
    }
}
