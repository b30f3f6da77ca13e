package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;

import java.util.List;

public class LiveEndInfoResponse {
    private DateUser owner;
    private RoomMode mode;
    private String viewPerson;
    private String liveTime;
    private String ownerIncomeAmount;
    private List<DateUser> recommendList;

    public DateUser getOwner() {
        return owner;
    }

    public RoomMode getMode() {
        return mode;
    }

    public String getViewPerson() {
        return viewPerson;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getOwnerIncomeAmount() {
        return ownerIncomeAmount;
    }

    public List<DateUser> getRecommendList() {
        return recommendList;
    }
}
