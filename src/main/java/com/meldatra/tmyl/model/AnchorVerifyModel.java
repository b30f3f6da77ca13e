package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of AnchorVerifyPresenter.
 */
public class AnchorVerifyModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<Object>> anchorVerifyStep2(AnchorVerifyRequest request) {
        return api.anchorVerifyStep2(request);
    }
}
