package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class InteractiveRewardVO {

    private String title;
    private String desc;
    private String rewardRules;
    private int currentIndex;
    private List<TalentRewardVO> rewardStandard;
    private String deadline;
    private int weekDuration;
    private String weekIncome;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRewardRules() {
        return rewardRules;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<TalentRewardVO> getRewardStandard() {
        return rewardStandard;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getWeekDuration() {
        return weekDuration;
    }

    public String getWeekIncome() {
        return weekIncome;
    }
}
