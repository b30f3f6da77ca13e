package com.meldatra.tmyl.bean.response;

public class ExitAdminResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
