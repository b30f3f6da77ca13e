/*
 * Loads a page of recharge records for RechargeRecordContract.Presenter, passing the PagerRequest
 * to SAPI unchanged.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.RechargeRecordResponse;
import com.meldatra.tmyl.contract.RechargeRecordContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class RechargeRecordRepo implements RechargeRecordContract.Presenter {


    @Override
    public Observable<BaseResponse<RechargeRecordResponse>> rechargeRecord(PagerRequest request) {
        // Asks ServiceFactory for an SAPI on each call; no field holds one.
        return ServiceFactory.getInstance().create(SAPI.class).rechargeRecord(request);
    }
}
