/*
 * Caches facts about the last room entered. initRoomStashData copies the room's id, mode and owner
 * from a RoomInfoResponse and sets isOwner when the user's role is OWNER. refreshTransedRoomId
 * copies the last room id from the stash held by RoomManager, which may be a different instance.
 * No method here assigns transedSceneNo.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;

/**
 * > 房间缓存数据
 */
public class RoomStashData {
    // 最后一次所在的房间ID
    private String lastRoomId;
    // 最后一次所在的房间模式
    private RoomMode roomMode;
    // 是否房主
    private boolean isOwner;
    // 可传送至的房间ID
    private String transedRoomId;
    // 可传送至的场景编号
    private int transedSceneNo;

    private MicUser host;

    public void initRoomStashData(RoomInfoResponse response) {
        this.lastRoomId = response.getId();
        this.roomMode = response.getMode();
        this.host = response.getOwner();
        this.isOwner = response.getRole() == RoomRole.OWNER;
    }

    public String getLastRoomId() {
        return lastRoomId;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public String getTransedRoomId() {
        return transedRoomId;
    }

    public void refreshTransedRoomId() {
        this.transedRoomId = RoomManager.getInstance().getRoomStashData().getLastRoomId();
    }

    public int getTransedSceneNo() {
        return transedSceneNo;
    }

    /**
     * Returns a new empty MicUser when no host is cached, so callers need no null check. That new
     * object is not stored back into host.
     */
    public MicUser getOwner() {return host==null?new MicUser():host;}

}
