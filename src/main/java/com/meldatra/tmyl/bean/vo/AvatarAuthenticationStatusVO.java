package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.VerifyState;

public class AvatarAuthenticationStatusVO {

    private VerifyState status;
    private String avatar;

    public VerifyState getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }
}
