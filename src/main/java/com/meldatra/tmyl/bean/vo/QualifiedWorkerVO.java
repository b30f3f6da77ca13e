package com.meldatra.tmyl.bean.vo;

public class QualifiedWorkerVO {

    private String id;

    public String getId() {
        return id;
    }

    private boolean bindQualifiedWorker;

    public boolean isBindQualifiedWorker() {
        return bindQualifiedWorker;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
