package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Recommends joining a family.
 */
@MessageTag(value = "app:FamilyJoinRecommendMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FamilyJoinRecommendMsg extends BaseMessageContent {
    private String familyId;
    private String name;
    private String cover;
    private int memberCount;
    private String fromUserId;

    public FamilyJoinRecommendMsg() {
    }

    public FamilyJoinRecommendMsg(byte[] data) {
        FamilyJoinRecommendMsg msg = GSON.fromJson(decodeJson(data), FamilyJoinRecommendMsg.class);
        this.familyId = msg.familyId;
        this.name = msg.name;
        this.cover = msg.cover;
        this.memberCount = msg.memberCount;
        this.fromUserId = msg.fromUserId;
    }

    protected FamilyJoinRecommendMsg(Parcel in) {
        this(in.createByteArray());
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public static final Creator<FamilyJoinRecommendMsg> CREATOR = new Creator<FamilyJoinRecommendMsg>() {
        @Override
        public FamilyJoinRecommendMsg createFromParcel(Parcel source) {
            return new FamilyJoinRecommendMsg(source);
        }

        @Override
        public FamilyJoinRecommendMsg[] newArray(int size) {
            return new FamilyJoinRecommendMsg[size];
        }
    };
}
