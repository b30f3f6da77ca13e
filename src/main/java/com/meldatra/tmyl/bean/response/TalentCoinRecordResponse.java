package com.meldatra.tmyl.bean.response;

import java.util.List;

public class TalentCoinRecordResponse {
    private int count;
    private List list;
    private boolean last;

    public int getCount() {
        return count;
    }

    public List getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
