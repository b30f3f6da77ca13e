package com.meldatra.tmyl.bean.emums;

public enum QueryType {
    /**
     * value is the page index on the invite screen, in declaration order.
     */
    INVITE_MEMBER(0),
    INCOME_DETAIL(1),
    AWARD_RANK(2);

    private final int value;

    QueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
