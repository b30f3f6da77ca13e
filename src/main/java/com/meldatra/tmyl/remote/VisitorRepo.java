package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;

import io.b.j_2;

/**
 * SAPI calls of VisitorPresenter, VisitorsPresenter.
 */
public class VisitorRepo extends BaseRepo {
    public j_2<BaseResponse<VisitorUserResponse>> getMyVisitors() {
        return api.getMyVisitors();
    }
}
