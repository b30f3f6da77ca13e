package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.TaskGradeType;

public class HostTaskRequest {

    private TaskGradeType taskGradeType;
    private HostLevel selectedLevel;

    public HostTaskRequest(TaskGradeType taskGradeType, HostLevel selectedLevel) {
        this.taskGradeType = taskGradeType;
        this.selectedLevel = selectedLevel;
    }
}
