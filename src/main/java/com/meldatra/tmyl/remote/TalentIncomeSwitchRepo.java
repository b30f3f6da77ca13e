/*
 * Implements ExchangeContract.Presenter with a single call that forwards a
 * SwitchTalentIncomeRequest to SAPI and returns the response, whose body is untyped.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.SwitchTalentIncomeRequest;
import com.meldatra.tmyl.contract.ExchangeContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class TalentIncomeSwitchRepo implements ExchangeContract.Presenter {

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<Object>> switchTalentIncome(SwitchTalentIncomeRequest request) {
        return api.switchTalentIncome(request);
    }
}
