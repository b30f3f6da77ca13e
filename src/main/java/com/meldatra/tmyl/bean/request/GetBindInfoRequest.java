package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.WithdrawWay;

public class GetBindInfoRequest {

    private WithdrawWay way;

    public GetBindInfoRequest(WithdrawWay way) {
        this.way = way;
    }
}
