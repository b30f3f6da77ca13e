package com.meldatra.tmyl.bean.other;

public class RmUserInfo {

    private String id;

    public String getId() {
        return id;
    }
}
