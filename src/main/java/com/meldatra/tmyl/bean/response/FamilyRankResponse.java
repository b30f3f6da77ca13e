package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyRankResponse {
    private List<FamilyRank> list;
    private boolean last;
    private String cover;
    private String name;
    private String prestige;
    private String rank;

    public List<FamilyRank> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getPrestige() {
        return prestige;
    }

    public String getRank() {
        return rank;
    }
}
