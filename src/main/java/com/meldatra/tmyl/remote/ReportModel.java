/*
 * Sends a report for ReportContract.Presenter and returns the response, which has an untyped body,
 * as an Observable.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.ReportRequest;
import com.meldatra.tmyl.contract.ReportContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class ReportModel extends BaseRepo implements ReportContract.Presenter {

    public Observable<BaseResponse<Object>> report(ReportRequest request) {
        // Obtains SAPI from ServiceFactory on each call.
        return ServiceFactory.getInstance().create(SAPI.class).report(request);
    }
}
