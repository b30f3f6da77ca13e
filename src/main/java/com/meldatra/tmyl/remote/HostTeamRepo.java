package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostTeamResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of HostTeamPresenter.
 */
public class HostTeamRepo extends BaseRepo {
    public Observable<BaseResponse<HostTeamResponse>> getMyTeam() {
        return api.getMyTeam();
    }
}
