package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DatingThemeDetailBean {
    private String bgImg;
    private int interestCount;
    private String title;
    private List<SimpleUser> interestUsers;
    private List<ThemeContent> contents;

    public String getBgImg() {
        return bgImg;
    }

    public int getInterestCount() {
        return interestCount;
    }

    public String getTitle() {
        return title;
    }

    public List<SimpleUser> getInterestUsers() {
        return interestUsers;
    }

    public List<ThemeContent> getContents() {
        return contents;
    }
}
