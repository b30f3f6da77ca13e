package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.response.SimpleUser;

import io.rong.imlib.MessageTag;

/**
 * Invites to a date in room roomId; shown for showSecond seconds.
 */
@MessageTag(value = "app:GuestInviteDatePopupMsg", flag = MessageTag.NONE)
public class GuestInviteDatePopupMessage extends BaseMessageContent {
    private SimpleUser from;
    private SimpleUser to;
    private RoomMode mode;
    private String price;
    private int showSecond;
    private String roomId;

    public GuestInviteDatePopupMessage() {
    }

    public GuestInviteDatePopupMessage(byte[] data) {
        GuestInviteDatePopupMessage msg = GSON.fromJson(decodeJson(data), GuestInviteDatePopupMessage.class);
        this.from = msg.from;
        this.to = msg.to;
        this.mode = msg.mode;
        this.price = msg.price;
        this.showSecond = msg.showSecond;
        this.roomId = msg.roomId;
    }

    protected GuestInviteDatePopupMessage(Parcel in) {
        this(in.createByteArray());
    }

    public SimpleUser getFrom() {
        return from;
    }

    public SimpleUser getTo() {
        return to;
    }

    public RoomMode getMode() {
        return mode;
    }

    public String getPrice() {
        return price;
    }

    public int getShowSecond() {
        return showSecond;
    }

    public String getRoomId() {
        return roomId;
    }

    public static final Creator<GuestInviteDatePopupMessage> CREATOR = new Creator<GuestInviteDatePopupMessage>() {
        @Override
        public GuestInviteDatePopupMessage createFromParcel(Parcel source) {
            return new GuestInviteDatePopupMessage(source);
        }

        @Override
        public GuestInviteDatePopupMessage[] newArray(int size) {
            return new GuestInviteDatePopupMessage[size];
        }
    };
}
