package com.meldatra.tmyl.chatroom.type;

import com.meldatra.tmyl.chatroom.role.RoomType;

/** A plain member of the room (audience, or a guest on a mic seat). */
public class RoomType2 extends RoomType {
}
