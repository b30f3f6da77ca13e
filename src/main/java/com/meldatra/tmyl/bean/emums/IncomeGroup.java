package com.meldatra.tmyl.bean.emums;

public enum IncomeGroup {
    /**
     * index is the group's tab position on the income record screen.
     */
    INTERACT(0);

    private final int index;

    IncomeGroup(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
