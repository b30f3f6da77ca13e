package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A mic position was locked or opened.
 */
@MessageTag(value = "SM:RoomMicControlMsg", flag = MessageTag.NONE)
public class RoomMicPositionControlMessage extends BaseMessageContent {
    public RoomMicPositionControlMessage() {
    }

    public RoomMicPositionControlMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomMicPositionControlMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomMicPositionControlMessage> CREATOR = new Creator<RoomMicPositionControlMessage>() {
        @Override
        public RoomMicPositionControlMessage createFromParcel(Parcel source) {
            return new RoomMicPositionControlMessage(source);
        }

        @Override
        public RoomMicPositionControlMessage[] newArray(int size) {
            return new RoomMicPositionControlMessage[size];
        }
    };
}
