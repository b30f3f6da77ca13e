package com.meldatra.tmyl.bean.response;

import java.util.List;

public class RecommendTheme {
    private String id;
    private String title;
    private String bgImg;
    private String description;
    private int interestCount;
    private List<SimpleUser> interestUsers;
    private boolean meInterest;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDescription() {
        return description;
    }

    public int getInterestCount() {
        return interestCount;
    }

    public List<SimpleUser> getInterestUsers() {
        return interestUsers;
    }

    public boolean isMeInterest() {
        return meInterest;
    }
}
