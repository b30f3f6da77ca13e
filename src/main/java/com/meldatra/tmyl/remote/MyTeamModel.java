/*
 * Serves MyTeamContract.Presenter.getMyTeam from the api field that SimpleRepo provides.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.MyTeamResponse;
import com.meldatra.tmyl.contract.MyTeamContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class MyTeamModel extends SimpleRepo implements MyTeamContract.Presenter {

    @Override
    public Observable<BaseResponse<MyTeamResponse>> getMyTeam() {
        // Delegates to getV2MyTeam, not to a method named getMyTeam, on the api.
        return api.getV2MyTeam();
    }
}
