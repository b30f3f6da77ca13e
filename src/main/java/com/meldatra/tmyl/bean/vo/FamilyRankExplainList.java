package com.meldatra.tmyl.bean.vo;

public class FamilyRankExplainList {

    private int type;

    public int getType() {
        return type;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String content;

    public String getContent() {
        return content;
    }
}
