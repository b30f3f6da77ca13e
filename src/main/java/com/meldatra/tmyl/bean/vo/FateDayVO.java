package com.meldatra.tmyl.bean.vo;

public class FateDayVO {

    private boolean selected;
    private String id;

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }
}
