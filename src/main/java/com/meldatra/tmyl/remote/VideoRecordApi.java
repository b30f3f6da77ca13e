package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import io.reactivex.Observable;

/**
 * SAPI calls of VideoRecordPresenter.
 */
public class VideoRecordApi extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<Object>> anchorVerifyStep3(AnchorVerifyRequest request) {
        return api.anchorVerifyStep3(request);
    }
}
