package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.response.MicUserVO;

import io.rong.imlib.MessageTag;

import java.util.List;

/**
 * The room's seats changed (one taken, left, locked or opened): the seats as they are now, as in
 * the room info, with the seat command that changed them and its target (none when no command did,
 * e.g. a leaver's seat freed).
 */
@MessageTag(value = "SM:RoomMicControlMsg", flag = MessageTag.NONE)
public class RoomMicPositionControlMessage extends BaseMessageContent {
    private List<MicUserVO> mic_users;
    private MicCmd cmd;
    private String targetUserId;

    public RoomMicPositionControlMessage() {
    }

    public RoomMicPositionControlMessage(byte[] data) {
        RoomMicPositionControlMessage msg = GSON.fromJson(decodeJson(data), RoomMicPositionControlMessage.class);
        mic_users = msg.mic_users;
        cmd = msg.cmd;
        targetUserId = msg.targetUserId;
    }

    public List<MicUserVO> getMic_users() {
        return mic_users;
    }

    public MicCmd getCmd() {
        return cmd;
    }

    public String getTargetUserId() {
        return targetUserId;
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
