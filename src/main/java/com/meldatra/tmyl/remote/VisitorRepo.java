package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of VisitorPresenter, VisitorsPresenter.
 */
public class VisitorRepo extends BaseRepo {
    public Observable<BaseResponse<VisitorUserResponse>> getMyVisitors() {
        return api.getMyVisitors();
    }
}
