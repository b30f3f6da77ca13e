package com.meldatra.tmyl.bean.response;

public class FamilySimple {
    private String cover;
    private String name;
    private Integer familyLevel;
    private int memberCount;
    private String totalPrestige;
    private String familyId;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public Integer getFamilyLevel() {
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
