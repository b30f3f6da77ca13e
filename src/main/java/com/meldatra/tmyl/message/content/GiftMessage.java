package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A gift sent in a private chat.
 */
@MessageTag(value = "app:GiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftMessage extends BaseMessageContent {
    private String giftName;
    private String giftImgUrl;
    private int giftCount;
    private String receiverId;
    private String animateUrl;
    private String capsuleMachineAnimate;

    public GiftMessage() {
    }

    public GiftMessage(byte[] data) {
        GiftMessage msg = GSON.fromJson(decodeJson(data), GiftMessage.class);
        this.giftName = msg.giftName;
        this.giftImgUrl = msg.giftImgUrl;
        this.giftCount = msg.giftCount;
        this.receiverId = msg.receiverId;
        this.animateUrl = msg.animateUrl;
        this.capsuleMachineAnimate = msg.capsuleMachineAnimate;
    }

    protected GiftMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getAnimateUrl() {
        return animateUrl;
    }

    public String getCapsuleMachineAnimate() {
        return capsuleMachineAnimate;
    }

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };
}
