package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A new member joined the family; button welcomes them.
 */
@MessageTag(value = "app:NewFamilyMemberMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class NewFamilyMemberMsg extends BaseMessageContent {
    private String familyId;
    private String userId;
    private String nickName;
    private String userAvatar;
    private String content;
    private String button;

    public NewFamilyMemberMsg() {
    }

    public NewFamilyMemberMsg(byte[] data) {
        NewFamilyMemberMsg msg = GSON.fromJson(decodeJson(data), NewFamilyMemberMsg.class);
        this.familyId = msg.familyId;
        this.userId = msg.userId;
        this.nickName = msg.nickName;
        this.userAvatar = msg.userAvatar;
        this.content = msg.content;
        this.button = msg.button;
    }

    protected NewFamilyMemberMsg(Parcel in) {
        this(in.createByteArray());
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public static final Creator<NewFamilyMemberMsg> CREATOR = new Creator<NewFamilyMemberMsg>() {
        @Override
        public NewFamilyMemberMsg createFromParcel(Parcel source) {
            return new NewFamilyMemberMsg(source);
        }

        @Override
        public NewFamilyMemberMsg[] newArray(int size) {
            return new NewFamilyMemberMsg[size];
        }
    };
}
