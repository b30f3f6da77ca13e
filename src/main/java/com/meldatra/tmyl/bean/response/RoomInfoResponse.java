package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.MicUser;
import io.rong.imlib.model.Message;

import java.util.List;

public class RoomInfoResponse {
    private String id;
    private RoomMode mode;
    private MicUser owner;
    private RoomRole role;
    private RoomUser anchor;
    private List<Message> messageList;
    private String title;
    private int memCount;
    private int applyCount;
    private List<MicUserVO> mic_users;
    private boolean enableVipIntercept;
    private String roomId;
    private String lastRoomId;
    private RoomMode roomMode;
    private String roomNotice;

    public String getId() {
        return id;
    }

    public RoomMode getMode() {
        return mode;
    }

    public MicUser getOwner() {
        return owner;
    }

    public RoomRole getRole() {
        return role;
    }

    public RoomUser getAnchor() {
        return anchor;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public String getTitle() {
        return title;
    }

    public int getMemCount() {
        return memCount;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public List<MicUserVO> getMic_users() {
        return mic_users;
    }

    public void setMic_users(List<MicUserVO> mic_users) {
        this.mic_users = mic_users;
    }

    public boolean isEnableVipIntercept() {
        return enableVipIntercept;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLastRoomId() {
        return lastRoomId;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setNotice(String notice) {
        this.roomNotice = notice;
    }
}
