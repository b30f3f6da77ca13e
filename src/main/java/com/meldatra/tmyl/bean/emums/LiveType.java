package com.meldatra.tmyl.bean.emums;

public enum LiveType {
    LIVE_1P("单人直播"),
    LIVE_3P("三人相亲"),
    LIVE_9P("九人派对");

    private final String desc;

    LiveType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
