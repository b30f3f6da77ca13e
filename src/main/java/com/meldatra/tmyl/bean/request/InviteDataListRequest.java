package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.QueryType;

public class InviteDataListRequest {

    private QueryType queryType;

    public InviteDataListRequest(QueryType queryType) {
        this.queryType = queryType;
    }
}
