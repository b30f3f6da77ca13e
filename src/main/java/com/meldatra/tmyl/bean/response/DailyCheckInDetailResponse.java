package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DailyCheckInDetailResponse {
    private boolean checkInToday;
    private int day;
    private List<DailyCheckInLevelVO> list;

    public boolean isCheckInToday() {
        return checkInToday;
    }

    public int getDay() {
        return day;
    }

    public List<DailyCheckInLevelVO> getList() {
        return list;
    }
}
