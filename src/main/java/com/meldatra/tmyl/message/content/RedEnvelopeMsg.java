package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.RedEnvelopeType;

import io.rong.imlib.MessageTag;

/**
 * A red envelope sent in a family chat.
 */
@MessageTag(value = "app:RedEnvelopeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RedEnvelopeMsg extends BaseMessageContent {
    private String redEnvelopeId;
    private RedEnvelopeType redEnvelopeType;
    private String title;
    private String subtitle;
    private String desc;
    private int coins;
    private String senderId;
    private String senderName;
    private String senderAvatar;

    public RedEnvelopeMsg() {
    }

    public RedEnvelopeMsg(byte[] data) {
        RedEnvelopeMsg msg = GSON.fromJson(decodeJson(data), RedEnvelopeMsg.class);
        this.redEnvelopeId = msg.redEnvelopeId;
        this.redEnvelopeType = msg.redEnvelopeType;
        this.title = msg.title;
        this.subtitle = msg.subtitle;
        this.desc = msg.desc;
        this.coins = msg.coins;
        this.senderId = msg.senderId;
        this.senderName = msg.senderName;
        this.senderAvatar = msg.senderAvatar;
    }

    protected RedEnvelopeMsg(Parcel in) {
        this(in.createByteArray());
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public RedEnvelopeType getRedEnvelopeType() {
        return redEnvelopeType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public int getCoins() {
        return coins;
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

    public static final Creator<RedEnvelopeMsg> CREATOR = new Creator<RedEnvelopeMsg>() {
        @Override
        public RedEnvelopeMsg createFromParcel(Parcel source) {
            return new RedEnvelopeMsg(source);
        }

        @Override
        public RedEnvelopeMsg[] newArray(int size) {
            return new RedEnvelopeMsg[size];
        }
    };
}
