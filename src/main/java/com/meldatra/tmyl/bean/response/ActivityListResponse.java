package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.ActivityStatus;

public class ActivityListResponse {
    private ActivityStatus activityStatus;
    private String currentUserAvatar;
    private String currentUserName;
    private String currentUserRanking;
    private String currentUserCoins;
    private String text;
    private String id;
    private String selectColor;
    private String defaultColor;

    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public String getCurrentUserAvatar() {
        return currentUserAvatar;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getCurrentUserRanking() {
        return currentUserRanking;
    }

    public String getCurrentUserCoins() {
        return currentUserCoins;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }
}
