package com.meldatra.tmyl.bean.response;

public class NonageModeStateResponse {
    private String noticeMsg;

    public String getNoticeMsg() {
        return noticeMsg;
    }
}
