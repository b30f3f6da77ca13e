package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RedEnvelopeType;

public class RedEnvelopesConfigRequest {

    private RedEnvelopeType redEnvelopeType;

    public RedEnvelopesConfigRequest(RedEnvelopeType redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }
}
