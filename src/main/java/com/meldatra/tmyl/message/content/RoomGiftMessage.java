package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.text.TextUtils;

import com.meldatra.tmyl.bean.response.SimpleUser;

import io.rong.imlib.MessageTag;

/**
 * A gift sent in a room. Two are equal when sender, receiver and gift match, so combos merge.
 */
@MessageTag(value = "SM:RoomGiftMsg", flag = MessageTag.NONE)
public class RoomGiftMessage extends BaseMessageContent {
    private String giftId;
    private String giftName;
    private String giftImgUrl;
    private String giftSvg;
    private int giftCount;
    private SimpleUser senderInfo;
    private String receiverId;
    private String receiverName;

    public RoomGiftMessage() {
    }

    public RoomGiftMessage(byte[] data) {
        RoomGiftMessage msg = GSON.fromJson(decodeJson(data), RoomGiftMessage.class);
        this.giftId = msg.giftId;
        this.giftName = msg.giftName;
        this.giftImgUrl = msg.giftImgUrl;
        this.giftSvg = msg.giftSvg;
        this.giftCount = msg.giftCount;
        this.senderInfo = msg.senderInfo;
        this.receiverId = msg.receiverId;
        this.receiverName = msg.receiverName;
    }

    protected RoomGiftMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public String getGiftSvg() {
        return giftSvg;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public SimpleUser getSenderInfo() {
        return senderInfo;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderId() {
        return senderInfo == null ? null : senderInfo.getId();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoomGiftMessage)) {
            return false;
        }
        RoomGiftMessage other = (RoomGiftMessage) o;
        return TextUtils.equals(getSenderId(), other.getSenderId())
                && TextUtils.equals(receiverId, other.receiverId)
                && TextUtils.equals(giftId, other.giftId);
    }

    @Override
    public int hashCode() {
        return (getSenderId() + "|" + receiverId + "|" + giftId).hashCode();
    }

    public static final Creator<RoomGiftMessage> CREATOR = new Creator<RoomGiftMessage>() {
        @Override
        public RoomGiftMessage createFromParcel(Parcel source) {
            return new RoomGiftMessage(source);
        }

        @Override
        public RoomGiftMessage[] newArray(int size) {
            return new RoomGiftMessage[size];
        }
    };
}
