package com.meldatra.tmyl.bean.response;

import android.util.Pair;

public class MyTeamResponse {
    private String rule;
    private Pair<String, String> pair;
    private String teams;

    public String getRule() {
        return rule;
    }

    public Pair<String, String> getPair() {
        return pair;
    }

    public String getTeams() {
        return teams;
    }
}
