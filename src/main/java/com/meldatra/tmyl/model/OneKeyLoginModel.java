package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of OneKeyLoginPresenter.
 */
public class OneKeyLoginModel extends BaseRepo {
    public Observable<BaseResponse<UserInfoBean>> getMobileOneKey(BaseRequest request) {
        return api.getMobileOneKey(request);
    }
}
