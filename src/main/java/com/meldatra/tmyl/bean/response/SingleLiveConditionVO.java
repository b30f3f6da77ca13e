package com.meldatra.tmyl.bean.response;

public class SingleLiveConditionVO {
    private String welfare;
    private boolean avatarAuthentication;
    private boolean verified;
    private int totalLianMaiDuration;
    private String timeUnit;
    private int lianMaiDuration;
    private boolean satisfy;
    private String hostAgreement;

    public String getWelfare() {
        return welfare;
    }

    public boolean isAvatarAuthentication() {
        return avatarAuthentication;
    }

    public boolean isVerified() {
        return verified;
    }

    public int getTotalLianMaiDuration() {
        return totalLianMaiDuration;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public int getLianMaiDuration() {
        return lianMaiDuration;
    }

    public boolean isSatisfy() {
        return satisfy;
    }

    public String getHostAgreement() {
        return hostAgreement;
    }
}
