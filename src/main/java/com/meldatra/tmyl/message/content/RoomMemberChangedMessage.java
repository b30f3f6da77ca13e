package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * targetUserId entered or left the room; the room's server names that user as the message's user
 * (getUserInfo: name and portrait). banned: the room's owner put that user out of the room
 * (room/v1/kickRoom), who can't come back until unblocked.
 */
@MessageTag(value = "SM:RoomMemberChangedMsg", flag = MessageTag.NONE)
public class RoomMemberChangedMessage extends BaseMessageContent {
    private String targetUserId;
    private boolean banned;

    public RoomMemberChangedMessage() {
    }

    public RoomMemberChangedMessage(byte[] data) {
        RoomMemberChangedMessage msg = GSON.fromJson(decodeJson(data), RoomMemberChangedMessage.class);
        this.targetUserId = msg.targetUserId;
        this.banned = msg.banned;
    }

    protected RoomMemberChangedMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public boolean isBanned() {
        return banned;
    }

    public static final Creator<RoomMemberChangedMessage> CREATOR = new Creator<RoomMemberChangedMessage>() {
        @Override
        public RoomMemberChangedMessage createFromParcel(Parcel source) {
            return new RoomMemberChangedMessage(source);
        }

        @Override
        public RoomMemberChangedMessage[] newArray(int size) {
            return new RoomMemberChangedMessage[size];
        }
    };
}
