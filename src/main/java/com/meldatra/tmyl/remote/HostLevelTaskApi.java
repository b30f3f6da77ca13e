package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of HostLevelTaskPresenter.
 */
public class HostLevelTaskApi extends BaseRepo {
    public Observable<BaseResponse<HostLevelTaskResponse>> getTaskIndex() {
        return api.getTaskIndex();
    }
}
