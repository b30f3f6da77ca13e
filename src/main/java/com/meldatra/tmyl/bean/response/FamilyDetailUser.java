package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class FamilyDetailUser implements Serializable {
    private String cover;
    private String name;
    private int familyLevel;
    private int memberCount;
    private String totalPrestige;
    private String familyId;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getTotalPrestige() {
        return totalPrestige;
    }

    public String getFamilyId() {
        return familyId;
    }
}
