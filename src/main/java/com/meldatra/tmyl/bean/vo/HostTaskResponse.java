package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.HostLevel;
import java.util.List;

public class HostTaskResponse {

    private HostLevel currentLevel;
    private String deadline;
    private List<AnchorDoTask> tasks;
    private boolean completed;
    private String ruleExplain;

    public HostLevel getCurrentLevel() {
        return currentLevel;
    }

    public String getDeadline() {
        return deadline;
    }

    public List<AnchorDoTask> getTasks() {
        return tasks;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getRuleExplain() {
        return ruleExplain;
    }
}
