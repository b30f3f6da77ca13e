package com.meldatra.tmyl.bean.emums;

public enum HomeTabV2 {
    /**
     * value is the tab's page index in the main pager.
     */
    HOME(0),
    MSG(1),
    MINE(2);

    private final int value;

    HomeTabV2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
