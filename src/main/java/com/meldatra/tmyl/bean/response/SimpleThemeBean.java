package com.meldatra.tmyl.bean.response;

public class SimpleThemeBean {
    private boolean selected;
    private String bgImg;
    private String id;
    private String lat;
    private String lng;
    private String address;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }
}
