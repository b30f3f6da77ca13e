package com.meldatra.tmyl.bean.request;

public class ExitAdminRequest {

    private String fid;

    public ExitAdminRequest(String fid) {
        this.fid = fid;
    }
}
