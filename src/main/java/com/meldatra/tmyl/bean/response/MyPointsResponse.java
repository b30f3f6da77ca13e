package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyPointsResponse {
    private String beat;
    private String points;
    private String desc;
    private String nowLv;
    private String nextLv;
    private int levelUpProgress;
    private List<PointLevelVO> list;

    public String getBeat() {
        return beat;
    }

    public String getPoints() {
        return points;
    }

    public String getDesc() {
        return desc;
    }

    public String getNowLv() {
        return nowLv;
    }

    public String getNextLv() {
        return nextLv;
    }

    public int getLevelUpProgress() {
        return levelUpProgress;
    }

    public List<PointLevelVO> getList() {
        return list;
    }
}
