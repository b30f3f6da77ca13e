package com.meldatra.tmyl.bean.vo;

public class FamilyListVo {

    private String familyId;

    public String getFamilyId() {
        return familyId;
    }
}
