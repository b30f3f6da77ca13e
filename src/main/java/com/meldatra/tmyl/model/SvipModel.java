package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.SVipResponse;
import com.meldatra.tmyl.bean.response.SVipSignResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * The SVIP page: its data, the members' free coins and signing the auto renewal.
 */
public class SvipModel extends BaseRepo {
    public Observable<BaseResponse<SVipResponse>> getSvipInfo() {
        return api.getSvipInfo();
    }

    public Observable<BaseResponse<Object>> receiveFreeCoin() {
        return api.receiveFreeCoin();
    }

    public Observable<BaseResponse<SVipSignResponse>> signAutoRenew(String pid) {
        return api.signAutoRenew(pid);
    }
}
