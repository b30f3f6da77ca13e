package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.RecruitSpeedVO;

import java.util.List;

public class RecruitSpeedResponse {
    private String title;
    private String current;
    private List<RecruitSpeedVO> tasks;
    private String rule;

    public String getTitle() {
        return title;
    }

    public String getCurrent() {
        return current;
    }

    public List<RecruitSpeedVO> getTasks() {
        return tasks;
    }

    public String getRule() {
        return rule;
    }
}
