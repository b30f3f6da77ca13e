package com.meldatra.tmyl.bean.response;

public class GiftListResponse {
    private boolean selected;
    private int coins;
    private int cnt;
    private String id;
    private String svg;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCoins() {
        return coins;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getId() {
        return id;
    }

    public String getSvg() {
        return svg;
    }
}
