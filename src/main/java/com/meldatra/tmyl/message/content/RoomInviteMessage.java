package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * An invitation to a room.
 */
@MessageTag(value = "app:RoomInviteMsg", flag = MessageTag.NONE)
public class RoomInviteMessage extends BaseMessageContent {
    public RoomInviteMessage() {
    }

    public RoomInviteMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomInviteMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomInviteMessage> CREATOR = new Creator<RoomInviteMessage>() {
        @Override
        public RoomInviteMessage createFromParcel(Parcel source) {
            return new RoomInviteMessage(source);
        }

        @Override
        public RoomInviteMessage[] newArray(int size) {
            return new RoomInviteMessage[size];
        }
    };
}
