package com.meldatra.tmyl.bean.response;

import java.util.List;

public class InviteDataListResponse {
    private String todayData;
    private String totalData;
    private List list;

    public String getTodayData() {
        return todayData;
    }

    public String getTotalData() {
        return totalData;
    }

    public List getList() {
        return list;
    }
}
