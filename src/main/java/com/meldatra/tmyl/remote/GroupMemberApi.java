package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.GroupMemberListRequest;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;

import io.b.j_2;

/**
 * SAPI calls of GroupMemberPresenter.
 */
public class GroupMemberApi extends BaseRepo {
    public j_2<BaseResponse<GroupMemberListResponse>> getFamilyRoomFriend(GroupMemberListRequest request) {
        return api.getFamilyRoomFriend(request);
    }
}
