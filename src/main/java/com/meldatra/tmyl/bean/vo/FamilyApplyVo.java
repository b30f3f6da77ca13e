package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.FamilyApplyState;

public class FamilyApplyVo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    private FamilyApplyState state;

    public FamilyApplyState getState() {
        return state;
    }

    public void setState(FamilyApplyState state) {
        this.state = state;
    }

    private String familyApplyId;

    public String getFamilyApplyId() {
        return familyApplyId;
    }
}
