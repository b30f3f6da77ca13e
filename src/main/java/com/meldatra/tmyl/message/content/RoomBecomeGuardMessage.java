package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.response.SimpleUser;

import io.rong.imlib.MessageTag;

/**
 * fromUser became the guard of toUser.
 */
@MessageTag(value = "SM:RoomBecomeGuardMsg", flag = MessageTag.NONE)
public class RoomBecomeGuardMessage extends BaseMessageContent {
    private SimpleUser fromUser;
    private SimpleUser toUser;

    public RoomBecomeGuardMessage() {
    }

    public RoomBecomeGuardMessage(byte[] data) {
        RoomBecomeGuardMessage msg = GSON.fromJson(decodeJson(data), RoomBecomeGuardMessage.class);
        this.fromUser = msg.fromUser;
        this.toUser = msg.toUser;
    }

    protected RoomBecomeGuardMessage(Parcel in) {
        this(in.createByteArray());
    }

    public SimpleUser getFromUser() {
        return fromUser;
    }

    public SimpleUser getToUser() {
        return toUser;
    }

    public static final Creator<RoomBecomeGuardMessage> CREATOR = new Creator<RoomBecomeGuardMessage>() {
        @Override
        public RoomBecomeGuardMessage createFromParcel(Parcel source) {
            return new RoomBecomeGuardMessage(source);
        }

        @Override
        public RoomBecomeGuardMessage[] newArray(int size) {
            return new RoomBecomeGuardMessage[size];
        }
    };
}
