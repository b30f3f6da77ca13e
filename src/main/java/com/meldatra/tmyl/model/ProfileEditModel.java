package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of ProfileEditPresenter.
 */
public class ProfileEditModel extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<UserInfoBean>> getUserInfo() {
        return api.getUserInfo();
    }

    public j_2<BaseResponse<UserInfoBean>> modifyProfile(ChangeProfileRequest request) {
        return api.modifyProfile(request);
    }
}
