package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;

/**
 * Step 2 of anchor verification: the upload token.
 */
public class AnchorAuthStep2Model extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }
    public Observable<BaseResponse<Object>> anchorVerifyStep2(AnchorVerifyRequest request) {
        return api.anchorVerifyStep2(request);
    }
}
