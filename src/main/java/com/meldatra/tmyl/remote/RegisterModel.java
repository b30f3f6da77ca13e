/*
 * Registration data source on top of BaseRepo: getRegInfo loads registration info, and saveReg
 * submits a SaveRegRequest and gets a UserInfoBean back. Both use the api field inherited from
 * BaseRepo and return the Observable unsubscribed.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.request.RegInfoRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.contract.RegisterContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class RegisterModel extends BaseRepo implements RegisterContract.Presenter {

    @Override
    public Observable<BaseResponse<RegInfoResponse>> getRegInfo(RegInfoRequest request) {
        return api.getRegInfo(request);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> saveReg(SaveRegRequest request) {
        return api.saveReg(request);
    }
}
