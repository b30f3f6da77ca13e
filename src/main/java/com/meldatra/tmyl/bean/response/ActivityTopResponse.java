package com.meldatra.tmyl.bean.response;

import java.util.List;

public class ActivityTopResponse {
    private List<ActivityListResponse> topList;
    private String color;
    private String title;
    private String topIcon;
    private String listTitle;
    private String ruleTitle;
    private String ruleDesc;
    private String selectBgColor;
    private String textSelectColor;
    private String textDefaultColor;

    public List<ActivityListResponse> getTopList() {
        return topList;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getTopIcon() {
        return topIcon;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getSelectBgColor() {
        return selectBgColor;
    }

    public String getTextSelectColor() {
        return textSelectColor;
    }

    public String getTextDefaultColor() {
        return textDefaultColor;
    }
}
