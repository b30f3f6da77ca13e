package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HostTaskRequest;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;

import io.b.j_2;

/**
 * SAPI calls of LevelTaskPresenter.
 */
public class LevelTaskRepo extends BaseRepo {
    public j_2<BaseResponse<HostTaskResponse>> getLevelTask(HostTaskRequest request) {
        return api.getLevelTask(request);
    }
}
