package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A text message whose tap runs action on targetId.
 */
@MessageTag(value = "app:ClickableMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ClickableMsg extends BaseMessageContent {
    private String text;
    private Action action;
    private String targetId;
    private String name;
    private String icon;

    public ClickableMsg() {
    }

    public ClickableMsg(byte[] data) {
        ClickableMsg msg = GSON.fromJson(decodeJson(data), ClickableMsg.class);
        this.text = msg.text;
        this.action = msg.action;
        this.targetId = msg.targetId;
        this.name = msg.name;
        this.icon = msg.icon;
    }

    protected ClickableMsg(Parcel in) {
        this(in.createByteArray());
    }

    public String getText() {
        return text;
    }

    public Action getAction() {
        return action;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public enum Action {
        USER_PAGE, CHAT, MAKE_CALL, BIND_PHONE_NUM, EDIT_PROFILE
    }

    public static final Creator<ClickableMsg> CREATOR = new Creator<ClickableMsg>() {
        @Override
        public ClickableMsg createFromParcel(Parcel source) {
            return new ClickableMsg(source);
        }

        @Override
        public ClickableMsg[] newArray(int size) {
            return new ClickableMsg[size];
        }
    };
}
