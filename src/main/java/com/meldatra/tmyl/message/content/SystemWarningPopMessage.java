package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A system warning popup; duration is the countdown in seconds.
 */
@MessageTag(value = "app:SystemWarningPopMsg", flag = MessageTag.NONE)
public class SystemWarningPopMessage extends BaseMessageContent {
    private String title;
    private String content;
    private int duration;

    public SystemWarningPopMessage() {
    }

    public SystemWarningPopMessage(byte[] data) {
        SystemWarningPopMessage msg = GSON.fromJson(decodeJson(data), SystemWarningPopMessage.class);
        this.title = msg.title;
        this.content = msg.content;
        this.duration = msg.duration;
    }

    protected SystemWarningPopMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public static final Creator<SystemWarningPopMessage> CREATOR = new Creator<SystemWarningPopMessage>() {
        @Override
        public SystemWarningPopMessage createFromParcel(Parcel source) {
            return new SystemWarningPopMessage(source);
        }

        @Override
        public SystemWarningPopMessage[] newArray(int size) {
            return new SystemWarningPopMessage[size];
        }
    };
}
