package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MyTeamRequest;
import com.meldatra.tmyl.bean.response.MyTeamMemberResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of TeamMemberPresenter.
 */
public class TeamMemberRepo extends BaseRepo {
    public Observable<BaseResponse<MyTeamMemberResponse>> getTeamInfo(MyTeamRequest request) {
        return api.getTeamInfo(request);
    }
}
