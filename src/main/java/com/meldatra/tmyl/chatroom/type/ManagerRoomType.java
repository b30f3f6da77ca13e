package com.meldatra.tmyl.chatroom.type;

/** The manager's room type under the name the room screen uses. */
public class ManagerRoomType extends com.meldatra.tmyl.chatroom.role.ManagerRoomType {
}
