package com.meldatra.tmyl.chatroom.role;

import com.meldatra.tmyl.chatroom.type.RoomType2;

/** The room's host (its owner, the anchor): always on the first seat and an admin. */
public class HostRole extends RoomType2 {

    public HostRole() {
        setSpeaker(true);
    }

    @Override
    public boolean isAdmin() {
        return true;
    }
}
