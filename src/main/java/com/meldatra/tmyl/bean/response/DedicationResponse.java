package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DedicationResponse {
    private List list;
    private boolean last;

    public List getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
