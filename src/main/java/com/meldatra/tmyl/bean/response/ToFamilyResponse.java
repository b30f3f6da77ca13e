package com.meldatra.tmyl.bean.response;

public class ToFamilyResponse {
    private String familyCover;
    private String familyName;
    private String declaration;
    private String content;
    private String button;
    private String familyId;

    public String getFamilyCover() {
        return familyCover;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public String getFamilyId() {
        return familyId;
    }
}
