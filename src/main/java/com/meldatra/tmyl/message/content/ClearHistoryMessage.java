package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.util.List;

/**
 * Clears the private chat history, except the conversations in excludeIds.
 */
@MessageTag(value = "app:ClearHistoryMsg", flag = MessageTag.NONE)
public class ClearHistoryMessage extends BaseMessageContent {
    private List<String> excludeIds;

    public ClearHistoryMessage() {
    }

    public ClearHistoryMessage(byte[] data) {
        ClearHistoryMessage msg = GSON.fromJson(decodeJson(data), ClearHistoryMessage.class);
        this.excludeIds = msg.excludeIds;
    }

    protected ClearHistoryMessage(Parcel in) {
        this(in.createByteArray());
    }

    public List<String> getExcludeIds() {
        return excludeIds;
    }

    public static final Creator<ClearHistoryMessage> CREATOR = new Creator<ClearHistoryMessage>() {
        @Override
        public ClearHistoryMessage createFromParcel(Parcel source) {
            return new ClearHistoryMessage(source);
        }

        @Override
        public ClearHistoryMessage[] newArray(int size) {
            return new ClearHistoryMessage[size];
        }
    };
}
