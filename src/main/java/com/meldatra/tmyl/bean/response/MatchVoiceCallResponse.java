package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MatchVoiceCallResponse {
    private int number;
    private List<SPUser> users;
    private SPUser target;

    public int getNumber() {
        return number;
    }

    public List<SPUser> getUsers() {
        return users;
    }

    public SPUser getTarget() {
        return target;
    }
}
