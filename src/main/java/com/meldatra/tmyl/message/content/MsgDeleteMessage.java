package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Deletes the message with uid msgId for user uid.
 */
@MessageTag(value = "app:MsgDeleteMsg", flag = MessageTag.NONE)
public class MsgDeleteMessage extends BaseMessageContent {
    private String msgId;
    private String uid;

    public MsgDeleteMessage() {
    }

    public MsgDeleteMessage(byte[] data) {
        MsgDeleteMessage msg = GSON.fromJson(decodeJson(data), MsgDeleteMessage.class);
        this.msgId = msg.msgId;
        this.uid = msg.uid;
    }

    protected MsgDeleteMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getMsgId() {
        return msgId;
    }

    public String getUid() {
        return uid;
    }

    public static final Creator<MsgDeleteMessage> CREATOR = new Creator<MsgDeleteMessage>() {
        @Override
        public MsgDeleteMessage createFromParcel(Parcel source) {
            return new MsgDeleteMessage(source);
        }

        @Override
        public MsgDeleteMessage[] newArray(int size) {
            return new MsgDeleteMessage[size];
        }
    };
}
