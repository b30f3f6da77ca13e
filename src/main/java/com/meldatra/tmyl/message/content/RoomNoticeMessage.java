package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The notice the room's owner published, which the room's server posts into its chat room.
 */
@MessageTag(value = "SM:RoomNoticeMsg", flag = MessageTag.NONE)
public class RoomNoticeMessage extends BaseMessageContent {
    private String notice;

    public RoomNoticeMessage() {
    }

    public RoomNoticeMessage(byte[] data) {
        this.notice = GSON.fromJson(decodeJson(data), RoomNoticeMessage.class).notice;
    }

    protected RoomNoticeMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getNotice() {
        return notice;
    }

    public static final Creator<RoomNoticeMessage> CREATOR = new Creator<RoomNoticeMessage>() {
        @Override
        public RoomNoticeMessage createFromParcel(Parcel source) {
            return new RoomNoticeMessage(source);
        }

        @Override
        public RoomNoticeMessage[] newArray(int size) {
            return new RoomNoticeMessage[size];
        }
    };
}
