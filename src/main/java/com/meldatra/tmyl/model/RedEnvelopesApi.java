package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.RedEnvelopesListRequest;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of RedEnvelopesListPresenter.
 */
public class RedEnvelopesApi extends BaseRepo {
    public j_2<BaseResponse<RedEnvelopesListResponse>> getRedEnvelopesList(RedEnvelopesListRequest request) {
        return api.getRedEnvelopesList(request);
    }
}
