package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of LoginPresenter.
 */
public class LoginModel extends BaseRepo {
    public j_2<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public j_2<BaseResponse<Object>> getVmsCode(SmsCodeRequest request) {
        return api.getVmsCode(request);
    }

    public j_2<BaseResponse<UserInfoBean>> loginMobile(LoginMobileRequest request) {
        return api.loginMobile(request);
    }

    public j_2<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        return api.verifySmsCode(request);
    }
    public j_2<BaseResponse<UserInfoBean>> mobileOnekey(LoginMobileRequest request) {
        return api.mobileOnekey(request);
    }
}
