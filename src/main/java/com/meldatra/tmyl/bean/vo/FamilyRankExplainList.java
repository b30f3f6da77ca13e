package com.meldatra.tmyl.bean.vo;

public class FamilyRankExplainList {

    private int type;

    public int getType() {
        return type;
    }
}
