package com.meldatra.tmyl.bean.response;

public class TeamLevelResponse {

    private String name;

    public String getName() {
        return name;
    }

    private int count;

    public int getCount() {
        return count;
    }
}
