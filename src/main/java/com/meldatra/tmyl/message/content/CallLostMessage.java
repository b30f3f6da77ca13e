package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;

/**
 * A call the other side did not answer; mediaType 1 is audio, 2 video.
 */
@MessageTag(value = "app:CallLostMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CallLostMessage extends BaseMessageContent {
    private int mediaType;

    public CallLostMessage() {
    }

    public CallLostMessage(int mediaType) {
        this.mediaType = mediaType;
    }

    public CallLostMessage(byte[] data) {
        CallLostMessage msg = GSON.fromJson(decodeJson(data), CallLostMessage.class);
        this.mediaType = msg.mediaType;
    }

    protected CallLostMessage(Parcel in) {
        this(in.createByteArray());
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return RongCallCommon.CallMediaType.valueOf(mediaType);
    }

    public static final Creator<CallLostMessage> CREATOR = new Creator<CallLostMessage>() {
        @Override
        public CallLostMessage createFromParcel(Parcel source) {
            return new CallLostMessage(source);
        }

        @Override
        public CallLostMessage[] newArray(int size) {
            return new CallLostMessage[size];
        }
    };
}
