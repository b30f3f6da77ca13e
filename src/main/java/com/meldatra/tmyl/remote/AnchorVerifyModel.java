package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import io.b.j_2;

/**
 * SAPI calls of AnchorVerifyPresenter2.
 */
public class AnchorVerifyModel extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<Object>> anchorVerifyStep4(AnchorVerifyRequest request) {
        return api.anchorVerifyStep4(request);
    }
    public j_2<BaseResponse<Object>> anchorVerifyStep5(AnchorVerifyRequest request) {
        return api.anchorVerifyStep5(request);
    }

    public j_2<BaseResponse<Object>> anchorVerifyStep6(AnchorVerifyRequest request) {
        return api.anchorVerifyStep6(request);
    }

    public j_2<BaseResponse<Integer>> verifyProgress() {
        return api.verifyProgress();
    }
}
