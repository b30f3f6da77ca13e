package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of InviteFriendHomePresenter.
 */
public class InviteFriendHomeModel extends BaseRepo {
    public Observable<BaseResponse<InviteFriendHomeResponse>> getInviteFriendData() {
        return api.getInviteFriendData();
    }
}
