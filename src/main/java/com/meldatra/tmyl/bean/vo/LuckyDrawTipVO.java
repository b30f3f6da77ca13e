package com.meldatra.tmyl.bean.vo;

public class LuckyDrawTipVO {

    private String nickname;
    private String giftName;
    private int diamond;

    public String getNickname() {
        return nickname;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getDiamond() {
        return diamond;
    }
}
