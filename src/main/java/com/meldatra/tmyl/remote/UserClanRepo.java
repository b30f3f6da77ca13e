package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.UserClanRequest;
import com.meldatra.tmyl.bean.response.UserClanResponse;

import io.b.j_2;

/**
 * SAPI calls of UserClanPresenter.
 */
public class UserClanRepo extends BaseRepo {
    public j_2<BaseResponse<UserClanResponse>> userClan(UserClanRequest request) {
        return api.userClan(request);
    }
}
