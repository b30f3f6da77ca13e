package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;

import io.b.j_2;

/**
 * SAPI calls of HostLiveRecruitPresenter.
 */
public class HostLiveRecruitApi extends BaseRepo {
    public j_2<BaseResponse<HostLiveRecruitResponse>> getRecruitIndex() {
        return api.getRecruitIndex();
    }
}
