package com.meldatra.tmyl.bean.response;

import java.util.List;

public class CheckInResponse {
    private boolean showCheckInTip;
    private int day;
    private List<DailyCheckInLevelVO> list;

    public boolean isShowCheckInTip() {
        return showCheckInTip;
    }

    public int getDay() {
        return day;
    }

    public List<DailyCheckInLevelVO> getList() {
        return list;
    }
}
