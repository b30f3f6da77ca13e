package com.meldatra.tmyl.bean.response;

public class SVipSignResponse {
    private String res;
    private boolean flag;

    public String getRes() {
        return res;
    }

    public boolean isFlag() {
        return flag;
    }
}
