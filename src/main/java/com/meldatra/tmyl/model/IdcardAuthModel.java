package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Real-name verification with name and ID card number.
 */
public class IdcardAuthModel extends BaseRepo {
    public Observable<BaseResponse<Object>> realNameVerify(String name, String idCardNo) {
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("idCardNo", idCardNo);
        return api.realNameVerify(body);
    }
}
