package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import io.reactivex.Observable;

/**
 * SAPI calls of AnchorVerifyPresenter2.
 */
public class AnchorVerifyModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<Object>> anchorVerifyStep4(AnchorVerifyRequest request) {
        return api.anchorVerifyStep4(request);
    }
    public Observable<BaseResponse<Object>> anchorVerifyStep5(AnchorVerifyRequest request) {
        return api.anchorVerifyStep5(request);
    }

    public Observable<BaseResponse<Object>> anchorVerifyStep6(AnchorVerifyRequest request) {
        return api.anchorVerifyStep6(request);
    }

    public Observable<BaseResponse<Integer>> verifyProgress() {
        return api.verifyProgress();
    }
}
