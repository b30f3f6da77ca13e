package com.meldatra.tmyl.bean.request;

public class DedicationRequest {

    private boolean refresh;
    private String noviceId;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setNoviceId(String noviceId) {
        this.noviceId = noviceId;
    }
}
