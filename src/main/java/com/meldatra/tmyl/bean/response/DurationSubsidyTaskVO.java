package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DurationSubsidyTaskVO {
    private String receivingCondition;
    private String tips;
    private List<DurationSubsidyTask> durationSubsidies;
    private boolean canReceiveSubsidies;
    private String subsidyRules;

    public String getReceivingCondition() {
        return receivingCondition;
    }

    public String getTips() {
        return tips;
    }

    public List<DurationSubsidyTask> getDurationSubsidies() {
        return durationSubsidies;
    }

    public boolean isCanReceiveSubsidies() {
        return canReceiveSubsidies;
    }

    public String getSubsidyRules() {
        return subsidyRules;
    }
}
