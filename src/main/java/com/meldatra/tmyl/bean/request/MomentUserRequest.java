package com.meldatra.tmyl.bean.request;

public class MomentUserRequest {

    private String uid;
    private boolean refresh;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
