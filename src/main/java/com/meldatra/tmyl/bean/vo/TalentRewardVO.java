package com.meldatra.tmyl.bean.vo;

public class TalentRewardVO {

    private String id;
    private String icon;
    private String title;
    private int coins;
    private int canExchange;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getCoins() {
        return coins;
    }

    public int getCanExchange() {
        return canExchange;
    }
}
