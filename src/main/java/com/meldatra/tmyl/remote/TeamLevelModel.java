/*
 * Loads the team level data for TeamLevelContract.Presenter through the SimpleRepo api field. No
 * request object is needed.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.TeamLevelResponse;
import com.meldatra.tmyl.contract.TeamLevelContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class TeamLevelModel extends SimpleRepo implements TeamLevelContract.Presenter {

    @Override
    public Observable<BaseResponse<TeamLevelResponse>> getTeamLevel() {
        return api.getTeamLevel();
    }
}
