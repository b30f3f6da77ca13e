package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.HandleType;

/**
 * 设置或取消房间管理员
 */
public class ManagerSettingRequest {

    private String uid;
    private HandleType type;
    /** The room's id, set by RoomManagerSettingRequest: SAPI sends this declared type, whose fields alone Gson writes. */
    String rid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(HandleType type) {
        this.type = type;
    }
}
