package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of AnchorVerifyPresenter.
 */
public class AnchorVerifyModel extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<Object>> anchorVerifyStep2(AnchorVerifyRequest request) {
        return api.anchorVerifyStep2(request);
    }
}
