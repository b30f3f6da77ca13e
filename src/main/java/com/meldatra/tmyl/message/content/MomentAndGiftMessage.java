package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A gift sent for a moment, with the moment summary.
 */
@MessageTag(value = "app:MomentAndGiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MomentAndGiftMessage extends BaseMessageContent {
    private String fromUid;
    private String giftName;
    private String giftImgUrl;
    private int giftCount;
    private boolean hasMoment;
    private String monentId;
    private String momentContent;
    private String momentPicUrl;
    private long momentSendTime;

    public MomentAndGiftMessage() {
    }

    public MomentAndGiftMessage(byte[] data) {
        MomentAndGiftMessage msg = GSON.fromJson(decodeJson(data), MomentAndGiftMessage.class);
        this.fromUid = msg.fromUid;
        this.giftName = msg.giftName;
        this.giftImgUrl = msg.giftImgUrl;
        this.giftCount = msg.giftCount;
        this.hasMoment = msg.hasMoment;
        this.monentId = msg.monentId;
        this.momentContent = msg.momentContent;
        this.momentPicUrl = msg.momentPicUrl;
        this.momentSendTime = msg.momentSendTime;
    }

    protected MomentAndGiftMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getFromUid() {
        return fromUid;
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

    public boolean isHasMoment() {
        return hasMoment;
    }

    public String getMonentId() {
        return monentId;
    }

    public String getMomentContent() {
        return momentContent;
    }

    public String getMomentPicUrl() {
        return momentPicUrl;
    }

    public long getMomentSendTime() {
        return momentSendTime;
    }

    public static final Creator<MomentAndGiftMessage> CREATOR = new Creator<MomentAndGiftMessage>() {
        @Override
        public MomentAndGiftMessage createFromParcel(Parcel source) {
            return new MomentAndGiftMessage(source);
        }

        @Override
        public MomentAndGiftMessage[] newArray(int size) {
            return new MomentAndGiftMessage[size];
        }
    };
}
