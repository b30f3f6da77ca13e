package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Asks the app to check for a new version.
 */
@MessageTag(value = "app:CheckUpdateMsg", flag = MessageTag.NONE)
public class CheckUpdateMessage extends BaseMessageContent {
    public CheckUpdateMessage() {
    }

    public CheckUpdateMessage(byte[] data) {
        decodeJson(data);
    }

    protected CheckUpdateMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<CheckUpdateMessage> CREATOR = new Creator<CheckUpdateMessage>() {
        @Override
        public CheckUpdateMessage createFromParcel(Parcel source) {
            return new CheckUpdateMessage(source);
        }

        @Override
        public CheckUpdateMessage[] newArray(int size) {
            return new CheckUpdateMessage[size];
        }
    };
}
