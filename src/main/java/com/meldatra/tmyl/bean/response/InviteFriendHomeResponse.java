package com.meldatra.tmyl.bean.response;

import java.util.List;

public class InviteFriendHomeResponse {
    private String rule;
    private List items;

    public String getRule() {
        return rule;
    }

    public List getItems() {
        return items;
    }
}
