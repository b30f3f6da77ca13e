package com.meldatra.tmyl.bean.response;

import java.util.List;

public class PointRecordResponse {
    private int balance;
    private List list;

    public int getBalance() {
        return balance;
    }

    public List getList() {
        return list;
    }
}
