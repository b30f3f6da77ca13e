package com.meldatra.tmyl.bean.response;

public class DurationSubsidyTask {
    private boolean firstWeek;

    public boolean isFirstWeek() {
        return firstWeek;
    }
}
