package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

import io.reactivex.Observable;

/**
 * SAPI calls of PersonHomePresenter, PersonHomePresenter2.
 */
public class PersonHomeRepo extends BaseRepo {
    public Observable<BaseResponse<UserDetailResponse>> getUserDetail(String uid) {
        return api.getUserDetail(uid);
    }

    public Observable<BaseResponse<Object>> follow(String uid) {
        return api.follow(uid);
    }

    public Observable<BaseResponse<Object>> block(String uid) {
        return api.block(uid);
    }

    public Observable<BaseResponse<GreetVO>> getGreet(GreetRequest request) {
        return api.getGreet(request);
    }

    public Observable<BaseResponse<Object>> getAccostFemale(AccostRequest request) {
        return api.getAccostFemale(request);
    }
}
