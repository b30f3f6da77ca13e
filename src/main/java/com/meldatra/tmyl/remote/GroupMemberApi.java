package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GroupMemberListRequest;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of GroupMemberPresenter.
 */
public class GroupMemberApi extends BaseRepo {
    public Observable<BaseResponse<GroupMemberListResponse>> getFamilyRoomFriend(GroupMemberListRequest request) {
        return api.getFamilyRoomFriend(request);
    }
}
