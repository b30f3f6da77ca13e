package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A notice popup for targetId; a link notice opens linkInfo.
 */
@MessageTag(value = "app:PopupNoticeMsg", flag = MessageTag.NONE)
public class PopupNoticeMessage extends BaseMessageContent {
    private String targetId;
    private String content;
    private int waitSecond;
    private boolean linkNotice;
    private LinkInfo linkInfo;

    public PopupNoticeMessage() {
    }

    public PopupNoticeMessage(byte[] data) {
        PopupNoticeMessage msg = GSON.fromJson(decodeJson(data), PopupNoticeMessage.class);
        this.targetId = msg.targetId;
        this.content = msg.content;
        this.waitSecond = msg.waitSecond;
        this.linkNotice = msg.linkNotice;
        this.linkInfo = msg.linkInfo;
    }

    protected PopupNoticeMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }

    public int getWaitSecond() {
        return waitSecond;
    }

    public boolean isLinkNotice() {
        return linkNotice;
    }

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    public static class LinkInfo {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static final Creator<PopupNoticeMessage> CREATOR = new Creator<PopupNoticeMessage>() {
        @Override
        public PopupNoticeMessage createFromParcel(Parcel source) {
            return new PopupNoticeMessage(source);
        }

        @Override
        public PopupNoticeMessage[] newArray(int size) {
            return new PopupNoticeMessage[size];
        }
    };
}
