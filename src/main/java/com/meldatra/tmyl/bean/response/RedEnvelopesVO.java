package com.meldatra.tmyl.bean.response;

public class RedEnvelopesVO {
    private String familyId;
    private String redEnvelopeId;

    public String getFamilyId() {
        return familyId;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    private String cover;

    public String getCover() {
        return cover;
    }

    private String name;

    public String getName() {
        return name;
    }
}
