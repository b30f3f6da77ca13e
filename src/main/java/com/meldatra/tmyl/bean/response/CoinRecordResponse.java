package com.meldatra.tmyl.bean.response;

import java.util.List;

public class CoinRecordResponse {
    private int count;
    private List list;

    public int getCount() {
        return count;
    }

    public List getList() {
        return list;
    }
}
