package com.meldatra.tmyl.bean.other;

public class TagTextModel {

    private String tagText;
    private String tagTextColor;

    public String getTagText() {
        return tagText;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }
}
