package com.meldatra.tmyl.bean.response;

public class DatingThemeDetailBean {
    private String bgImg;
    private int interestCount;
    private String title;
    private String interestUsers;
    private String contents;

    public String getBgImg() {
        return bgImg;
    }

    public int getInterestCount() {
        return interestCount;
    }

    public String getTitle() {
        return title;
    }

    public String getInterestUsers() {
        return interestUsers;
    }

    public String getContents() {
        return contents;
    }
}
