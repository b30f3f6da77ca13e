package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;

import io.b.j_2;

/**
 * SAPI calls of RecruitSpeedPresenter.
 */
public class RecruitSpeedApi extends BaseRepo {
    public j_2<BaseResponse<RecruitSpeedResponse>> getToSpeed() {
        return api.getToSpeed();
    }
}
