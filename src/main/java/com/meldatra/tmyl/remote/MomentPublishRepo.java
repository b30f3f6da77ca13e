package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import io.reactivex.Observable;

/**
 * SAPI calls of MomentPublishPresenter.
 */
public class MomentPublishRepo extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<Object>> publishMoment(PublishMomentRequest request) {
        return api.publishMoment(request);
    }
}
