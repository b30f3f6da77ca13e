package com.meldatra.tmyl.bean.vo;

public class PhotoVO {

    private String url;
    private boolean inReview;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public boolean getInReview() {
        return inReview;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
