package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

import io.b.j_2;

/**
 * SAPI calls of PersonHomePresenter, PersonHomePresenter2.
 */
public class PersonHomeRepo extends BaseRepo {
    public j_2<BaseResponse<UserDetailResponse>> getUserDetail(String uid) {
        return api.getUserDetail(uid);
    }

    public j_2<BaseResponse<Object>> follow(String uid) {
        return api.follow(uid);
    }

    public j_2<BaseResponse<Object>> block(String uid) {
        return api.block(uid);
    }

    public j_2<BaseResponse<GreetVO>> getGreet(GreetRequest request) {
        return api.getGreet(request);
    }

    public j_2<BaseResponse<Object>> getAccostFemale(AccostRequest request) {
        return api.getAccostFemale(request);
    }
}
