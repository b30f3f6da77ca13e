package com.meldatra.tmyl.bean.vo;

public class ProductVO {

    private boolean selected;
    private boolean rec;
    private String id;

    public boolean getRec() {
        return rec;
    }

    public String getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
