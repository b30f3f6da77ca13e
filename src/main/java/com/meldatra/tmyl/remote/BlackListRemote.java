package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.BlackListResponse;

import io.reactivex.Observable;

/**
 * The black list and unblocking.
 */
public class BlackListRemote extends BaseRepo {
    public Observable<BaseResponse<BlackListResponse>> getBlackList(PagerRequest request) {
        return api.getBlockUser(request);
    }

    public Observable<BaseResponse<Object>> unblock(String uid) {
        return api.unblock(uid);
    }
}
