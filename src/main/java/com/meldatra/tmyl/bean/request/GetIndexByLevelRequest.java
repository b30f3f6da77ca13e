package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.HostLevel;

public class GetIndexByLevelRequest {

    private HostLevel level;

    public GetIndexByLevelRequest(HostLevel level) {
        this.level = level;
    }
}
