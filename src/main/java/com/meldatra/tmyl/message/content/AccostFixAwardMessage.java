package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Marks the message with uid msgId as having earned the fixed accost reward.
 */
@MessageTag(value = "app:AccostFixAwardMsg", flag = MessageTag.NONE)
public class AccostFixAwardMessage extends BaseMessageContent {
    private String msgId;

    public AccostFixAwardMessage() {
    }

    public AccostFixAwardMessage(byte[] data) {
        AccostFixAwardMessage msg = GSON.fromJson(decodeJson(data), AccostFixAwardMessage.class);
        this.msgId = msg.msgId;
    }

    protected AccostFixAwardMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getMsgId() {
        return msgId;
    }

    public static final Creator<AccostFixAwardMessage> CREATOR = new Creator<AccostFixAwardMessage>() {
        @Override
        public AccostFixAwardMessage createFromParcel(Parcel source) {
            return new AccostFixAwardMessage(source);
        }

        @Override
        public AccostFixAwardMessage[] newArray(int size) {
            return new AccostFixAwardMessage[size];
        }
    };
}
