package com.meldatra.tmyl.bean.rxbus;

public class HeadAuthEvent {

    private boolean auth;
    private String token;

    public HeadAuthEvent(String token, boolean auth) {
        this.token = token;
        this.auth = auth;
    }

    public boolean isAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }
}
