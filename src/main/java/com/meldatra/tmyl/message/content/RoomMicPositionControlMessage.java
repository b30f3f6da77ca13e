package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.response.MicUserVO;

import io.rong.imlib.MessageTag;

import java.util.List;

/**
 * The room's seats changed (one taken, left, locked or opened): the seats as they are now, as in
 * the room info.
 */
@MessageTag(value = "SM:RoomMicControlMsg", flag = MessageTag.NONE)
public class RoomMicPositionControlMessage extends BaseMessageContent {
    private List<MicUserVO> mic_users;

    public RoomMicPositionControlMessage() {
    }

    public RoomMicPositionControlMessage(byte[] data) {
        mic_users = GSON.fromJson(decodeJson(data), RoomMicPositionControlMessage.class).mic_users;
    }

    public List<MicUserVO> getMic_users() {
        return mic_users;
    }

    protected RoomMicPositionControlMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<RoomMicPositionControlMessage> CREATOR = new Creator<RoomMicPositionControlMessage>() {
        @Override
        public RoomMicPositionControlMessage createFromParcel(Parcel source) {
            return new RoomMicPositionControlMessage(source);
        }

        @Override
        public RoomMicPositionControlMessage[] newArray(int size) {
            return new RoomMicPositionControlMessage[size];
        }
    };
}
