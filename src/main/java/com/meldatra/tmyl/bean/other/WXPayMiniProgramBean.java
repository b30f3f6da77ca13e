package com.meldatra.tmyl.bean.other;

public class WXPayMiniProgramBean {

    private String appId;
    private String userName;
    private String path;

    public String getAppId() {
        return appId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
