package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.SVipResponse;
import com.meldatra.tmyl.bean.response.SVipSignResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * The SVIP page: its data, the members' free coins and signing the auto renewal.
 */
public class SvipModel extends BaseRepo {
    public j_2<BaseResponse<SVipResponse>> getSvipInfo() {
        return api.getSvipInfo();
    }

    public j_2<BaseResponse<Object>> receiveFreeCoin() {
        return api.receiveFreeCoin();
    }

    public j_2<BaseResponse<SVipSignResponse>> signAutoRenew(String pid) {
        return api.signAutoRenew(pid);
    }
}
