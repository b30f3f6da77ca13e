package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyTeamMemberResponse {
    private List<TeamMemberVO> list;
    private boolean last;
    private boolean show;
    private int todayNum;
    private int total;
    private String desc;

    public List<TeamMemberVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isShow() {
        return show;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public int getTotal() {
        return total;
    }

    public String getDesc() {
        return desc;
    }
}
