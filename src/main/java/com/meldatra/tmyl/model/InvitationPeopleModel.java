package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest;
import com.meldatra.tmyl.bean.request.InvitationPeopleRequest;
import com.meldatra.tmyl.bean.response.InvitationPeopleListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of InvitationPeoplePresenter.
 */
public class InvitationPeopleModel extends BaseRepo {
    public Observable<BaseResponse<InvitationPeopleListResponse>> getInvitationPeopleList(InvitationPeopleRequest request) {
        return api.getInvitationPeopleList(request);
    }

    public Observable<BaseResponse<Object>> getInvitationFriendJoinFamily(InvitationFriendJoinFamilyRequest request) {
        return api.getInvitationFriendJoinFamily(request);
    }
}
