package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;

import io.b.j_2;

/**
 * SAPI calls of HostLevelTaskPresenter.
 */
public class HostLevelTaskApi extends BaseRepo {
    public j_2<BaseResponse<HostLevelTaskResponse>> getTaskIndex() {
        return api.getTaskIndex();
    }
}
