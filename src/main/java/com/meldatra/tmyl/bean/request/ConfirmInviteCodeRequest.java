/*
 * Carries only the invitation code to confirm, which is set once by the constructor.
 */
package com.meldatra.tmyl.bean.request;

/**
 * 描述: 确认邀请码
 */
public class ConfirmInviteCodeRequest {
    private String invitationCode;

    public ConfirmInviteCodeRequest(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
