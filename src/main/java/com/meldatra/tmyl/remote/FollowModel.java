package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MyFollowResponse;

import io.reactivex.Observable;

/**
 * The follow list; the follow call switches a follow on or off, so it also cancels one.
 */
public class FollowModel extends BaseRepo {
    public Observable<BaseResponse<MyFollowResponse>> getMyFollow(PagerRequest request) {
        return api.getMyFollow(request);
    }

    public Observable<BaseResponse<Object>> cancelFollow(String uid) {
        return api.follow(uid);
    }
}
