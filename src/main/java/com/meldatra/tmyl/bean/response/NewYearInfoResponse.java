package com.meldatra.tmyl.bean.response;

public class NewYearInfoResponse {
    private String loginActivityDate;
    private int days;
    private int callTime;
    private int msgCount;
    private String callActivityDate;
    private int selfCallTime;
    private boolean canReceiveLogin;

    public String getLoginActivityDate() {
        return loginActivityDate;
    }

    public int getDays() {
        return days;
    }

    public int getCallTime() {
        return callTime;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getCallActivityDate() {
        return callActivityDate;
    }

    public int getSelfCallTime() {
        return selfCallTime;
    }

    public boolean isCanReceiveLogin() {
        return canReceiveLogin;
    }
}
