package com.meldatra.tmyl.bean.response;

public class JoinAdminResponse {
    private int message;

    public int getMessage() {
        return message;
    }
}
