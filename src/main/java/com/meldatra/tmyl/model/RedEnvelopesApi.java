package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RedEnvelopesListRequest;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of RedEnvelopesListPresenter.
 */
public class RedEnvelopesApi extends BaseRepo {
    public Observable<BaseResponse<RedEnvelopesListResponse>> getRedEnvelopesList(RedEnvelopesListRequest request) {
        return api.getRedEnvelopesList(request);
    }
}
