package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.DatingDetailBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * Model of the dating detail screen.
 */
public class DatingDetailModel extends BaseRepo {
    public Observable<BaseResponse<DatingDetailBean>> getDatingDetail(String aid) {
        return api.getDatingDetail(aid);
    }
}
