package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.WeekStar;

public class FamilyListWeekStarRequest {

    private boolean refresh;
    private WeekStar value;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setValue(WeekStar value) {
        this.value = value;
    }
}
