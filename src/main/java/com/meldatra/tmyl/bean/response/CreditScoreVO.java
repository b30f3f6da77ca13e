package com.meldatra.tmyl.bean.response;

public class CreditScoreVO {
    private long date;
    private int score;
    private String h;
    private int money;
    private String reason;

    public long getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }

    public String getH() {
        return h;
    }

    public int getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }
}
