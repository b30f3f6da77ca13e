package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of LoginPresenter.
 */
public class LoginModel extends BaseRepo {
    public Observable<BaseResponse<Object>> getSmsCode(SmsCodeRequest request) {
        return api.getSmsCode(request);
    }

    public Observable<BaseResponse<Object>> getVmsCode(SmsCodeRequest request) {
        return api.getVmsCode(request);
    }

    public Observable<BaseResponse<UserInfoBean>> loginMobile(LoginMobileRequest request) {
        return api.loginMobile(request);
    }

    public Observable<BaseResponse<String>> verifySmsCode(VerifySmsCodeRequest request) {
        return api.verifySmsCode(request);
    }
    public Observable<BaseResponse<UserInfoBean>> mobileOnekey(LoginMobileRequest request) {
        return api.mobileOnekey(request);
    }
}
