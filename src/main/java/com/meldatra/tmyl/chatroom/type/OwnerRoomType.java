package com.meldatra.tmyl.chatroom.type;

/** The owner's room type under the name the room screen uses. */
public class OwnerRoomType extends com.meldatra.tmyl.chatroom.role.OwnerRoomType {
}
