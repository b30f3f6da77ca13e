package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A gift sent to a member in a family group chat; the sender is in the extras.
 */
@MessageTag(value = "app:GroupGiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GroupGiftMsg extends BaseMessageContent {
    private String giftId;
    private String giftName;
    private String giftImgUrl;
    private int giftCount;
    private int coins;
    private int prestige;
    private String receiverId;
    private String receiverNickname;
    private String receiverAvatar;

    public GroupGiftMsg() {
    }

    public GroupGiftMsg(byte[] data) {
        GroupGiftMsg msg = GSON.fromJson(decodeJson(data), GroupGiftMsg.class);
        this.giftId = msg.giftId;
        this.giftName = msg.giftName;
        this.giftImgUrl = msg.giftImgUrl;
        this.giftCount = msg.giftCount;
        this.coins = msg.coins;
        this.prestige = msg.prestige;
        this.receiverId = msg.receiverId;
        this.receiverNickname = msg.receiverNickname;
        this.receiverAvatar = msg.receiverAvatar;
    }

    protected GroupGiftMsg(Parcel in) {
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

    public int getGiftCount() {
        return giftCount;
    }

    public int getCoins() {
        return coins;
    }

    public int getPrestige() {
        return prestige;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public static final Creator<GroupGiftMsg> CREATOR = new Creator<GroupGiftMsg>() {
        @Override
        public GroupGiftMsg createFromParcel(Parcel source) {
            return new GroupGiftMsg(source);
        }

        @Override
        public GroupGiftMsg[] newArray(int size) {
            return new GroupGiftMsg[size];
        }
    };
}
