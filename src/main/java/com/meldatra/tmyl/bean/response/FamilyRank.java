package com.meldatra.tmyl.bean.response;

public class FamilyRank {
    private String cover;
    private String name;
    private String prestige;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getPrestige() {
        return prestige;
    }
}
