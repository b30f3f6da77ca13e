package com.meldatra.tmyl.bean.rxbus;

public class GroupAtMemberEvent {

    private String targetId;
    private String nickname;

    public GroupAtMemberEvent(String targetId, String nickname) {
        this.targetId = targetId;
        this.nickname = nickname;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getNickname() {
        return nickname;
    }
}
