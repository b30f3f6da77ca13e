package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The room member count changed: the room's server tells its chat room the new count.
 */
@MessageTag(value = "SM:RoomMemberCountMsg", flag = MessageTag.NONE)
public class RoomMemberCountInfoMessage extends BaseMessageContent {
    private int memCount;

    public RoomMemberCountInfoMessage() {
    }

    public RoomMemberCountInfoMessage(byte[] data) {
        this.memCount = GSON.fromJson(decodeJson(data), RoomMemberCountInfoMessage.class).memCount;
    }

    protected RoomMemberCountInfoMessage(Parcel in) {
        this(in.createByteArray());
    }

    public int getMemCount() {
        return memCount;
    }

    public static final Creator<RoomMemberCountInfoMessage> CREATOR = new Creator<RoomMemberCountInfoMessage>() {
        @Override
        public RoomMemberCountInfoMessage createFromParcel(Parcel source) {
            return new RoomMemberCountInfoMessage(source);
        }

        @Override
        public RoomMemberCountInfoMessage[] newArray(int size) {
            return new RoomMemberCountInfoMessage[size];
        }
    };
}
