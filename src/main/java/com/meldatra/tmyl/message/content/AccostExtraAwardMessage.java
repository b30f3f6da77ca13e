package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Extra reward for accosting a user: amount paid out in the chat with targetId.
 */
@MessageTag(value = "app:AccostExtraAwardMsg", flag = MessageTag.NONE)
public class AccostExtraAwardMessage extends BaseMessageContent {
    private String targetId;
    private double amount;

    public AccostExtraAwardMessage() {
    }

    public AccostExtraAwardMessage(byte[] data) {
        AccostExtraAwardMessage msg = GSON.fromJson(decodeJson(data), AccostExtraAwardMessage.class);
        this.targetId = msg.targetId;
        this.amount = msg.amount;
    }

    protected AccostExtraAwardMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTargetId() {
        return targetId;
    }

    public double getAmount() {
        return amount;
    }

    public static final Creator<AccostExtraAwardMessage> CREATOR = new Creator<AccostExtraAwardMessage>() {
        @Override
        public AccostExtraAwardMessage createFromParcel(Parcel source) {
            return new AccostExtraAwardMessage(source);
        }

        @Override
        public AccostExtraAwardMessage[] newArray(int size) {
            return new AccostExtraAwardMessage[size];
        }
    };
}
