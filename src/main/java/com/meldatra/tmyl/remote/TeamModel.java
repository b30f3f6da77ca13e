package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HostTeamRequest;
import com.meldatra.tmyl.bean.response.TeamMemberResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of TeamPresenter.
 */
public class TeamModel extends BaseRepo {
    public Observable<BaseResponse<TeamMemberResponse>> getTeamMember(HostTeamRequest request) {
        return api.getTeamMember(request);
    }
}
