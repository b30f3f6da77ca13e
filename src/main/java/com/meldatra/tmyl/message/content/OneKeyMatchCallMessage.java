package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.CallType;

import io.rong.imlib.MessageTag;

/**
 * One-key match found: from calls to.
 */
@MessageTag(value = "app:OneKeyMatchCallMsg", flag = MessageTag.NONE)
public class OneKeyMatchCallMessage extends BaseMessageContent {
    private String from;
    private String to;
    private CallType callType;
    private boolean autoAnswer;

    public OneKeyMatchCallMessage() {
    }

    public OneKeyMatchCallMessage(byte[] data) {
        OneKeyMatchCallMessage msg = GSON.fromJson(decodeJson(data), OneKeyMatchCallMessage.class);
        this.from = msg.from;
        this.to = msg.to;
        this.callType = msg.callType;
        this.autoAnswer = msg.autoAnswer;
    }

    protected OneKeyMatchCallMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public CallType getCallType() {
        return callType;
    }

    public boolean isAutoAnswer() {
        return autoAnswer;
    }

    public static final Creator<OneKeyMatchCallMessage> CREATOR = new Creator<OneKeyMatchCallMessage>() {
        @Override
        public OneKeyMatchCallMessage createFromParcel(Parcel source) {
            return new OneKeyMatchCallMessage(source);
        }

        @Override
        public OneKeyMatchCallMessage[] newArray(int size) {
            return new OneKeyMatchCallMessage[size];
        }
    };
}
