package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;

public class CreateFamilyRequest {

    private String name;
    private String declaration;
    private Media cover;

    public void setName(String name) {
        this.name = name;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setCover(Media cover) {
        this.cover = cover;
    }
}
