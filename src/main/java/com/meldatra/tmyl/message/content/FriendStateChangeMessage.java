package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * targetId became or stopped being a friend.
 */
@MessageTag(value = "app:FriendStateChangeMsg", flag = MessageTag.NONE)
public class FriendStateChangeMessage extends BaseMessageContent {
    private String targetId;
    private Type type;

    public FriendStateChangeMessage() {
    }

    public FriendStateChangeMessage(byte[] data) {
        FriendStateChangeMessage msg = GSON.fromJson(decodeJson(data), FriendStateChangeMessage.class);
        this.targetId = msg.targetId;
        this.type = msg.type;
    }

    protected FriendStateChangeMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTargetId() {
        return targetId;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        ADD, REMOVE
    }

    public static final Creator<FriendStateChangeMessage> CREATOR = new Creator<FriendStateChangeMessage>() {
        @Override
        public FriendStateChangeMessage createFromParcel(Parcel source) {
            return new FriendStateChangeMessage(source);
        }

        @Override
        public FriendStateChangeMessage[] newArray(int size) {
            return new FriendStateChangeMessage[size];
        }
    };
}
