package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A room user became an angel.
 */
@MessageTag(value = "SM:RoomBeAngelMsg", flag = MessageTag.NONE)
public class RoomBeAngelMessage extends BaseMessageContent {
    public RoomBeAngelMessage() {
    }

    public RoomBeAngelMessage(byte[] data) {
        decodeJson(data);
    }

    protected RoomBeAngelMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomBeAngelMessage> CREATOR = new Creator<RoomBeAngelMessage>() {
        @Override
        public RoomBeAngelMessage createFromParcel(Parcel source) {
            return new RoomBeAngelMessage(source);
        }

        @Override
        public RoomBeAngelMessage[] newArray(int size) {
            return new RoomBeAngelMessage[size];
        }
    };
}
