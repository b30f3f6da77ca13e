package com.meldatra.tmyl.chatroom.role;

public class OwnerRoomType extends HostRole {
}
