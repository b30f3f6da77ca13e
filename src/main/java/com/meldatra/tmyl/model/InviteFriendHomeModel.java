package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of InviteFriendHomePresenter.
 */
public class InviteFriendHomeModel extends BaseRepo {
    public j_2<BaseResponse<InviteFriendHomeResponse>> getInviteFriendData() {
        return api.getInviteFriendData();
    }
}
