package com.meldatra.tmyl.bean.request;

public class RedEnvelopesListRequest {

    private boolean refresh;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
