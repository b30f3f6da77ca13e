package com.meldatra.tmyl.bean.emums;

public enum RoomRole {
    OWNER("房主"),
    MANAGER("管理员");

    private final String desc;

    RoomRole(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
