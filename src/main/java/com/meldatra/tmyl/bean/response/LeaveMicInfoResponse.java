package com.meldatra.tmyl.bean.response;

import java.util.List;

public class LeaveMicInfoResponse {
    private List<DateUser> recommendList;
    private DateUser owner;
    private String micTime;

    public List<DateUser> getRecommendList() {
        return recommendList;
    }

    public DateUser getOwner() {
        return owner;
    }

    public String getMicTime() {
        return micTime;
    }
}
