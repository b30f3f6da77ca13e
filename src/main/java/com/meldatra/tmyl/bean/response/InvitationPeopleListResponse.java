package com.meldatra.tmyl.bean.response;

import java.util.List;

public class InvitationPeopleListResponse {
    private List<InvitationPeopleResponse> list;

    public List<InvitationPeopleResponse> getList() {
        return list;
    }
}
