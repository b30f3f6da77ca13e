package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;

public class UpdateFamilyRequest {

    private String familyId;
    private String declaration;
    private Media cover;

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setCover(Media cover) {
        this.cover = cover;
    }
}
