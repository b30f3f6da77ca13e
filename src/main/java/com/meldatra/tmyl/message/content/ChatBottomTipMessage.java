package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A tip shown at the bottom of the chat with targetId.
 */
@MessageTag(value = "app:ChatBottomTipMsg", flag = MessageTag.NONE)
public class ChatBottomTipMessage extends BaseMessageContent {
    private String targetId;
    private int type;
    private String title;
    private String content;
    private String link;

    public ChatBottomTipMessage() {
    }

    public ChatBottomTipMessage(String targetId, int type, String title, String content, String link) {
        this.targetId = targetId;
        this.type = type;
        this.title = title;
        this.content = content;
        this.link = link;
    }

    public ChatBottomTipMessage(byte[] data) {
        ChatBottomTipMessage msg = GSON.fromJson(decodeJson(data), ChatBottomTipMessage.class);
        this.targetId = msg.targetId;
        this.type = msg.type;
        this.title = msg.title;
        this.content = msg.content;
        this.link = msg.link;
    }

    protected ChatBottomTipMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTargetId() {
        return targetId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public static final Creator<ChatBottomTipMessage> CREATOR = new Creator<ChatBottomTipMessage>() {
        @Override
        public ChatBottomTipMessage createFromParcel(Parcel source) {
            return new ChatBottomTipMessage(source);
        }

        @Override
        public ChatBottomTipMessage[] newArray(int size) {
            return new ChatBottomTipMessage[size];
        }
    };
}
