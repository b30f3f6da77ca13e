package com.meldatra.tmyl.bean.request;

public class SingleTeamRequest {

    private boolean refresh;
    private String id;

    public SingleTeamRequest(String id) {
        this.id = id;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
