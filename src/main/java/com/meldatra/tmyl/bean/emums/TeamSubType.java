package com.meldatra.tmyl.bean.emums;

public enum TeamSubType {
    /**
     * value is the code MyTeamRequest sends; tabValue the page index, in declaration order.
     */
    TEAM_MEMBER(1, 0),
    INCOME_DETAIL(2, 1);

    private final int value;
    private final int tabValue;

    TeamSubType(int value, int tabValue) {
        this.value = value;
        this.tabValue = tabValue;
    }

    public int getValue() {
        return value;
    }

    public int getTabValue() {
        return tabValue;
    }
}
