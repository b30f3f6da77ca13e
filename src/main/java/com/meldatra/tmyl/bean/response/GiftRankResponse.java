package com.meldatra.tmyl.bean.response;

import java.util.List;

public class GiftRankResponse {
    private List list;
    private boolean last;

    public List getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
