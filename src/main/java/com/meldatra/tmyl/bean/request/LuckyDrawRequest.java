package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.LuckyDrawType;

public class LuckyDrawRequest {

    private LuckyDrawType type;

    public LuckyDrawRequest() {
    }

    public LuckyDrawRequest(LuckyDrawType type) {
        this.type = type;
    }

    public LuckyDrawType getType() {
        return type;
    }

    public void setType(LuckyDrawType type) {
        this.type = type;
    }
}
