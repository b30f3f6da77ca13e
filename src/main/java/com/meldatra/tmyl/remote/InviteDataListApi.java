package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.InviteDataListRequest;
import com.meldatra.tmyl.bean.response.InviteDataListResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of InviteDataListPresenter.
 */
public class InviteDataListApi extends BaseRepo {
    public Observable<BaseResponse<InviteDataListResponse>> getInviteFriendDataList(InviteDataListRequest request) {
        return api.getInviteFriendDataList(request);
    }
}
