package com.meldatra.tmyl.bean.response;

public class FamilyInformationResponse {
    private String declaration;
    private String cover;
    private String name;

    public String getDeclaration() {
        return declaration;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }
}
