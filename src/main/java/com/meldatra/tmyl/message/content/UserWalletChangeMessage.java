package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * The user's wallet changed; content says how.
 */
@MessageTag(value = "app:UserWalletChangeMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class UserWalletChangeMessage extends BaseMessageContent {
    private String content;

    public UserWalletChangeMessage() {
    }

    public UserWalletChangeMessage(byte[] data) {
        UserWalletChangeMessage msg = GSON.fromJson(decodeJson(data), UserWalletChangeMessage.class);
        this.content = msg.content;
    }

    protected UserWalletChangeMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getContent() {
        return content;
    }

    public static final Creator<UserWalletChangeMessage> CREATOR = new Creator<UserWalletChangeMessage>() {
        @Override
        public UserWalletChangeMessage createFromParcel(Parcel source) {
            return new UserWalletChangeMessage(source);
        }

        @Override
        public UserWalletChangeMessage[] newArray(int size) {
            return new UserWalletChangeMessage[size];
        }
    };
}
