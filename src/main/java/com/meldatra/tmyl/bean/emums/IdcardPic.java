package com.meldatra.tmyl.bean.emums;

public enum IdcardPic {
    FRONT(0),
    BACK(1),
    HOLD(2);

    private final int index;

    IdcardPic(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
