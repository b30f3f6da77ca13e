package com.meldatra.tmyl.bean.request;

public class MyTeamRequest {

    private boolean refresh;
    private int value;

    public MyTeamRequest(int value) {
        this.value = value;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
