package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.PayEntry;

public class ListCoinsRequest {

    private PayEntry entry;

    public ListCoinsRequest(PayEntry entry) {
        this.entry = entry;
    }
}
