package com.meldatra.tmyl.bean.vo;

public class RewardLastWeekVO {

    private String lastWeekDuration;
    private String lastWeekIncome;
    private String message;

    public String getLastWeekDuration() {
        return lastWeekDuration;
    }

    public String getLastWeekIncome() {
        return lastWeekIncome;
    }

    public String getMessage() {
        return message;
    }
}
