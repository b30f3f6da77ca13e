package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.NoviceType;

public class HostTeamRequest {

    private NoviceType noviceType;

    public HostTeamRequest(NoviceType noviceType) {
        this.noviceType = noviceType;
    }
}
