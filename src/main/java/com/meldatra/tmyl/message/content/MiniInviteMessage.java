package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.CallType;

import io.rong.imlib.MessageTag;

/**
 * Invites the user to call the sender; inviteWaitTime is the countdown.
 */
@MessageTag(value = "app:MiniInviteMsg", flag = MessageTag.NONE)
public class MiniInviteMessage extends BaseMessageContent {
    private String senderId;
    private String senderName;
    private String senderAvatar;
    private CallType callType;
    private Integer inviteWaitTime;

    public MiniInviteMessage() {
    }

    public MiniInviteMessage(byte[] data) {
        MiniInviteMessage msg = GSON.fromJson(decodeJson(data), MiniInviteMessage.class);
        this.senderId = msg.senderId;
        this.senderName = msg.senderName;
        this.senderAvatar = msg.senderAvatar;
        this.callType = msg.callType;
        this.inviteWaitTime = msg.inviteWaitTime;
    }

    protected MiniInviteMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public CallType getCallType() {
        return callType;
    }

    public Integer getInviteWaitTime() {
        return inviteWaitTime;
    }

    public static final Creator<MiniInviteMessage> CREATOR = new Creator<MiniInviteMessage>() {
        @Override
        public MiniInviteMessage createFromParcel(Parcel source) {
            return new MiniInviteMessage(source);
        }

        @Override
        public MiniInviteMessage[] newArray(int size) {
            return new MiniInviteMessage[size];
        }
    };
}
