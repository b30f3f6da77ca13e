package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;

/**
 * The upload token for a recorded video.
 */
public class RecordVideoModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }
    public Observable<BaseResponse<Object>> anchorVerifyStep3(AnchorVerifyRequest request) {
        return api.anchorVerifyStep3(request);
    }
}
