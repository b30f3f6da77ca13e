package com.meldatra.tmyl.bean.response;

public class DurationSubsidyTask {
    private boolean firstWeek;

    public boolean isFirstWeek() {
        return firstWeek;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String amount;

    public String getAmount() {
        return amount;
    }
}
