package com.meldatra.tmyl.bean.request;

/**
 * 贵族隐身设置; a null switch is left out of the body, so the server keeps that setting.
 */
public class UserNobleSettingRequest {

    private Boolean hideListPrivilege;
    private Boolean hideStatePrivilege;

    public UserNobleSettingRequest(Boolean hideListPrivilege, Boolean hideStatePrivilege) {
        this.hideListPrivilege = hideListPrivilege;
        this.hideStatePrivilege = hideStatePrivilege;
    }
}
