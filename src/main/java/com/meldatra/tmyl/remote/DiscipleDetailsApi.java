package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;

import io.b.j_2;

/**
 * SAPI calls of DiscipleDetailsPresenter.
 */
public class DiscipleDetailsApi extends BaseRepo {
    public j_2<BaseResponse<TeamMemberDetails>> getTeamMemBerDetails(String uid) {
        return api.getTeamMemBerDetails(uid);
    }
}
