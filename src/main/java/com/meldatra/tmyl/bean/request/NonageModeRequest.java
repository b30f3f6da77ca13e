package com.meldatra.tmyl.bean.request;

/**
 * 设置或取消青少年模式
 */
public class NonageModeRequest {

    private String password;
    private Action action;

    public NonageModeRequest(String password, Action action) {
        this.password = password;
        this.action = action;
    }

    public enum Action {
        SETTING,
        CANCEL
    }
}
