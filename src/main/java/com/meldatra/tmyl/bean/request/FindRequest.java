package com.meldatra.tmyl.bean.request;

public class FindRequest {

    private boolean refresh;

    public FindRequest(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
