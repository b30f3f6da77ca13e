package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AddFriendRequest;
import com.meldatra.tmyl.bean.request.DealFriendApplyRequest;
import com.meldatra.tmyl.bean.request.MyFriendsRequest;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;

import io.b.j_2;

/**
 * SAPI calls of FriendPresenter.
 */
public class FriendApi extends BaseRepo {
    public j_2<BaseResponse<MyFriendsResponse>> myFriends(MyFriendsRequest request) {
        return api.myFriends(request);
    }

    public j_2<BaseResponse<Object>> dealFriendApply(DealFriendApplyRequest request) {
        return api.dealFriendApply(request);
    }

    public j_2<BaseResponse<Object>> deleteFriend(AddFriendRequest request) {
        return api.deleteFriend(request);
    }
}
