package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CloseFriendRequest;
import com.meldatra.tmyl.bean.response.CloseFriendRankResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of CloseFriendRankPresenter.
 */
public class CloseFriendRankApi extends BaseRepo {
    public Observable<BaseResponse<CloseFriendRankResponse>> queryCloseFriendRank(CloseFriendRequest request) {
        return api.queryCloseFriendRank(request);
    }
}
