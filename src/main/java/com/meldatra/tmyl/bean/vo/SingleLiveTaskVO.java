package com.meldatra.tmyl.bean.vo;

import java.util.List;

public class SingleLiveTaskVO {

    private List<AnchorDoTask> tasks;
    private String desc;

    public List<AnchorDoTask> getTasks() {
        return tasks;
    }

    public String getDesc() {
        return desc;
    }
}
