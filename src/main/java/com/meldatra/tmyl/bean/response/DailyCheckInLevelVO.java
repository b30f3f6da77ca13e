package com.meldatra.tmyl.bean.response;

public class DailyCheckInLevelVO {
    private boolean hasCheckIn;
    private int coin;

    public boolean isHasCheckIn() {
        return hasCheckIn;
    }

    public int getCoin() {
        return coin;
    }
}
