package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of RecruitSpeedPresenter.
 */
public class RecruitSpeedApi extends BaseRepo {
    public Observable<BaseResponse<RecruitSpeedResponse>> getToSpeed() {
        return api.getToSpeed();
    }
}
