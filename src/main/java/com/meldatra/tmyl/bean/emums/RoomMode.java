package com.meldatra.tmyl.bean.emums;

public enum RoomMode {
    LIVE_1P("单人直播"),
    OPEN_3P("三人相亲"),
    LOCK_3P("专属相亲"),
    CHAT_7P("七人交友"),
    CHAT_9P("九人派对");

    private final String desc;

    RoomMode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
