package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Orders user uid to hang up call cid, with desc shown to them.
 */
@MessageTag(value = "app:ForceHangupMsg", flag = MessageTag.NONE)
public class ForceHangupMessage extends BaseMessageContent {
    private String uid;
    private String cid;
    private String desc;

    public ForceHangupMessage() {
    }

    public ForceHangupMessage(byte[] data) {
        ForceHangupMessage msg = GSON.fromJson(decodeJson(data), ForceHangupMessage.class);
        this.uid = msg.uid;
        this.cid = msg.cid;
        this.desc = msg.desc;
    }

    protected ForceHangupMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public String getDesc() {
        return desc;
    }

    public static final Creator<ForceHangupMessage> CREATOR = new Creator<ForceHangupMessage>() {
        @Override
        public ForceHangupMessage createFromParcel(Parcel source) {
            return new ForceHangupMessage(source);
        }

        @Override
        public ForceHangupMessage[] newArray(int size) {
            return new ForceHangupMessage[size];
        }
    };
}
