package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Pins or unpins the conversation.
 */
@MessageTag(value = "app:SetTopMsg", flag = MessageTag.NONE)
public class SetTopMessage extends BaseMessageContent {
    private boolean setTop;

    public SetTopMessage() {
    }

    public SetTopMessage(byte[] data) {
        SetTopMessage msg = GSON.fromJson(decodeJson(data), SetTopMessage.class);
        this.setTop = msg.setTop;
    }

    protected SetTopMessage(Parcel in) {
        this(in.createByteArray());
    }

    public boolean isSetTop() {
        return setTop;
    }

    public static final Creator<SetTopMessage> CREATOR = new Creator<SetTopMessage>() {
        @Override
        public SetTopMessage createFromParcel(Parcel source) {
            return new SetTopMessage(source);
        }

        @Override
        public SetTopMessage[] newArray(int size) {
            return new SetTopMessage[size];
        }
    };
}
