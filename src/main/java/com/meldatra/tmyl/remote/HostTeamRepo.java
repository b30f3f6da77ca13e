package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HostTeamResponse;

import io.b.j_2;

/**
 * SAPI calls of HostTeamPresenter.
 */
public class HostTeamRepo extends BaseRepo {
    public j_2<BaseResponse<HostTeamResponse>> getMyTeam() {
        return api.getMyTeam();
    }
}
