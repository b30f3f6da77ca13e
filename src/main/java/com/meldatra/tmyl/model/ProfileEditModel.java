package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of ProfileEditPresenter.
 */
public class ProfileEditModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return api.getUserInfo();
    }

    public Observable<BaseResponse<UserInfoBean>> modifyProfile(ChangeProfileRequest request) {
        return api.modifyProfile(request);
    }
}
