package com.meldatra.tmyl.bean.response;

import java.util.List;

public class RechargeRecordResponse {
    private List list;

    public List getList() {
        return list;
    }

    private String tRecharge;

    public String gettRecharge() {
        return tRecharge;
    }
}
