package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AddFriendRequest;
import com.meldatra.tmyl.bean.request.DealFriendApplyRequest;
import com.meldatra.tmyl.bean.request.MyFriendsRequest;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of FriendPresenter.
 */
public class FriendApi extends BaseRepo {
    public Observable<BaseResponse<MyFriendsResponse>> myFriends(MyFriendsRequest request) {
        return api.myFriends(request);
    }

    public Observable<BaseResponse<Object>> dealFriendApply(DealFriendApplyRequest request) {
        return api.dealFriendApply(request);
    }

    public Observable<BaseResponse<Object>> deleteFriend(AddFriendRequest request) {
        return api.deleteFriend(request);
    }
}
