/*
 * Returns the member list Observable for MemberListContract.Presenter, calling the api field that
 * SimpleRepo provides and passing the request through unchanged.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.MemberListRequest;
import com.meldatra.tmyl.bean.response.MemberListResponse;
import com.meldatra.tmyl.contract.MemberListContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class MemberListModel extends SimpleRepo implements MemberListContract.Presenter {

    @Override
    public Observable<BaseResponse<MemberListResponse>> getMemberList(MemberListRequest request) {
        return api.getMemberList(request);
    }
}
