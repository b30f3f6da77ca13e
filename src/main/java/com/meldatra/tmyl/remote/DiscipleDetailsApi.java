package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.TeamMemberDetails;

import io.reactivex.Observable;

/**
 * SAPI calls of DiscipleDetailsPresenter.
 */
public class DiscipleDetailsApi extends BaseRepo {
    public Observable<BaseResponse<TeamMemberDetails>> getTeamMemBerDetails(String uid) {
        return api.getTeamMemBerDetails(uid);
    }
}
