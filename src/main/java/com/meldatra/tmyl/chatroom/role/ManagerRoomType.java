package com.meldatra.tmyl.chatroom.role;

import com.meldatra.tmyl.chatroom.type.RoomType2;

/** A manager appointed by the owner: an admin, on a seat only when taken. */
public class ManagerRoomType extends RoomType2 {

    @Override
    public boolean isAdmin() {
        return true;
    }
}
