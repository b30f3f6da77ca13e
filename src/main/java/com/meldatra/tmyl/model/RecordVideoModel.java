package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;

/**
 * The upload token for a recorded video.
 */
public class RecordVideoModel extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }
    public j_2<BaseResponse<Object>> anchorVerifyStep3(AnchorVerifyRequest request) {
        return api.anchorVerifyStep3(request);
    }
}
