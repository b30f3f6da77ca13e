package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HostTaskRequest;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of LevelTaskPresenter.
 */
public class LevelTaskRepo extends BaseRepo {
    public Observable<BaseResponse<HostTaskResponse>> getLevelTask(HostTaskRequest request) {
        return api.getLevelTask(request);
    }
}
