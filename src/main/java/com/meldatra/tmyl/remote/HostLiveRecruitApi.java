package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of HostLiveRecruitPresenter.
 */
public class HostLiveRecruitApi extends BaseRepo {
    public Observable<BaseResponse<HostLiveRecruitResponse>> getRecruitIndex() {
        return api.getRecruitIndex();
    }
}
