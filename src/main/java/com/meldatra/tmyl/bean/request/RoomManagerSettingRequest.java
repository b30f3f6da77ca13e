package com.meldatra.tmyl.bean.request;

/**
 * 在房间内设置或取消管理员, with the room id.
 */
public class RoomManagerSettingRequest extends ManagerSettingRequest {

    public void setRid(String rid) {
        this.rid = rid;
    }
}
