package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A lucky red packet in the room.
 */
@MessageTag(value = "SM:RoomLuckRedPacketMsg", flag = MessageTag.NONE)
public class RoomLuckRedPacketMessage extends BaseMessageContent {
    public RoomLuckRedPacketMessage() {
    }

    public RoomLuckRedPacketMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomLuckRedPacketMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomLuckRedPacketMessage> CREATOR = new Creator<RoomLuckRedPacketMessage>() {
        @Override
        public RoomLuckRedPacketMessage createFromParcel(Parcel source) {
            return new RoomLuckRedPacketMessage(source);
        }

        @Override
        public RoomLuckRedPacketMessage[] newArray(int size) {
            return new RoomLuckRedPacketMessage[size];
        }
    };
}
