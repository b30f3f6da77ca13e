package com.meldatra.tmyl.bean.response;

import android.util.Pair;

import java.util.List;

public class MyTeamResponse {
    private String rule;
    private Pair<String, String> pair;
    private List<TeamLevelResponse> teams;

    public String getRule() {
        return rule;
    }

    public Pair<String, String> getPair() {
        return pair;
    }

    public List<TeamLevelResponse> getTeams() {
        return teams;
    }
}
