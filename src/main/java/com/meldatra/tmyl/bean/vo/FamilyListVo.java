package com.meldatra.tmyl.bean.vo;

public class FamilyListVo {

    private String familyId;

    public String getFamilyId() {
        return familyId;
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
