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

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
