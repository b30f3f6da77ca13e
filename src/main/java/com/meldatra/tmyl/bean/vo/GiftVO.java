package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.GiftType;

import java.io.Serializable;

public class GiftVO implements Serializable {

    private GiftType giftType;
    private String id;
    private boolean randomGiftEntry;
    private boolean checked;
    private String title;
    private String icon;
    private int coins;

    public GiftType getGiftType() {
        return giftType;
    }

    public String getId() {
        return id;
    }

    public boolean isRandomGiftEntry() {
        return randomGiftEntry;
    }

    public String getTitle() {
        return title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getIcon() {
        return icon;
    }

    public int getCoins() {
        return coins;
    }
}
