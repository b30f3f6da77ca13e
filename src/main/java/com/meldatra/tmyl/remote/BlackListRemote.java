package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.BlackListResponse;

import io.b.j_2;

/**
 * The black list and unblocking.
 */
public class BlackListRemote extends BaseRepo {
    public j_2<BaseResponse<BlackListResponse>> getBlackList(PagerRequest request) {
        return api.getBlockUser(request);
    }

    public j_2<BaseResponse<Object>> unblock(String uid) {
        return api.unblock(uid);
    }
}
