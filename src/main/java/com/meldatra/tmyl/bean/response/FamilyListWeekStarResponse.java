package com.meldatra.tmyl.bean.response;

import java.util.List;

public class FamilyListWeekStarResponse {
    private List<FamilyRankWeekStar> list;
    private boolean last;

    public List<FamilyRankWeekStar> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
