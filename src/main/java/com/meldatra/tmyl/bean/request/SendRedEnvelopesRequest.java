package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RedEnvelopeType;

public class SendRedEnvelopesRequest {

    private String groupId;
    private long coins;
    private long count;
    private String text;
    private String familyId;
    private RedEnvelopeType redEnvelopeType;

    public SendRedEnvelopesRequest(RedEnvelopeType redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
