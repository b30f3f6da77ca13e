/*
 * Read-only view of a room: id, type, mode, anchor user, member count, title and creation time. It
 * has getters only and no constructor, so its values come from outside this class's methods.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomType;

public class RoomVO {
    private String roomId;
    private RoomType type;
    private RoomMode mode;
    private RoomUser anchor;
    private int memCount;
    private String title;
    private long createTime;

    public String getRoomId() {
        return roomId;
    }


    public long getCreateTime() {
        return createTime;
    }

    public int getMemCount() {
        return memCount;
    }



    public RoomUser getAnchor() {
        return anchor;
    }

    public String getTitle() {
        return title;
    }

    public RoomType getType() {
        return type;
    }

    public RoomMode getMode() {
        return mode;
    }
}
