package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MyTeamRequest;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;

import io.b.j_2;

/**
 * SAPI calls of TeamMemberPresenter.
 */
public class TeamMemberRepo extends BaseRepo {
    public j_2<BaseResponse<MyTeamMemberResponse>> getTeamInfo(MyTeamRequest request) {
        return api.getTeamInfo(request);
    }
}
