package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.HostLevel;

import java.util.List;

public class ExclusiveBoonResponse {
    private HostLevel hostLevel;
    private String levelErrorDesc;
    private int liveAmount;
    private int rewardAmount;
    private int totalRewardAmount;
    private List<MonthVO> months;
    private List incomeList;
    private String rulesDesc;

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public String getLevelErrorDesc() {
        return levelErrorDesc;
    }

    public int getLiveAmount() {
        return liveAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public List<MonthVO> getMonths() {
        return months;
    }

    public List getIncomeList() {
        return incomeList;
    }

    public String getRulesDesc() {
        return rulesDesc;
    }
}
