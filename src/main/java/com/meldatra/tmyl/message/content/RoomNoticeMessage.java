package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A room notice line.
 */
@MessageTag(value = "SM:RoomNoticeMsg", flag = MessageTag.NONE)
public class RoomNoticeMessage extends BaseMessageContent {
    public RoomNoticeMessage() {
    }

    public RoomNoticeMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomNoticeMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomNoticeMessage> CREATOR = new Creator<RoomNoticeMessage>() {
        @Override
        public RoomNoticeMessage createFromParcel(Parcel source) {
            return new RoomNoticeMessage(source);
        }

        @Override
        public RoomNoticeMessage[] newArray(int size) {
            return new RoomNoticeMessage[size];
        }
    };
}
