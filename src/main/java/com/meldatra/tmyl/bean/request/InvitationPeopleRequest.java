package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.InvitationPeopleType;

public class InvitationPeopleRequest {

    private InvitationPeopleType type;
    private boolean refresh;

    public void setType(InvitationPeopleType type) {
        this.type = type;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
