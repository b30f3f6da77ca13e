package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The room member count changed.
 */
@MessageTag(value = "SM:RoomMemberCountMsg", flag = MessageTag.NONE)
public class RoomMemberCountInfoMessage extends BaseMessageContent {
    public RoomMemberCountInfoMessage() {
    }

    public RoomMemberCountInfoMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomMemberCountInfoMessage(Parcel in) {
        this(in.createByteArray());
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
