package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.response.OssToken;

import io.b.j_2;

/**
 * SAPI calls of MomentPublishPresenter.
 */
public class MomentPublishRepo extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<Object>> publishMoment(PublishMomentRequest request) {
        return api.publishMoment(request);
    }
}
