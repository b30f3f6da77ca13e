package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.emums.DateInviteType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.other.RmUser;

import io.rong.imlib.MessageTag;

/**
 * Invites to room rid; durations are in seconds.
 */
@MessageTag(value = "app:RoomInvitePopupMsg", flag = MessageTag.NONE)
public class RoomInvitePopupMessage extends BaseMessageContent {
    private String id;
    private String rid;
    private RoomMode mode;
    private DateInviteType inviteType;
    private RmUser owner;
    private RmUser guest;
    private boolean apply;
    private int innerDuration;
    private int outerDuration;

    public RoomInvitePopupMessage() {
    }

    public RoomInvitePopupMessage(byte[] data) {
        RoomInvitePopupMessage msg = GSON.fromJson(decodeJson(data), RoomInvitePopupMessage.class);
        this.id = msg.id;
        this.rid = msg.rid;
        this.mode = msg.mode;
        this.inviteType = msg.inviteType;
        this.owner = msg.owner;
        this.guest = msg.guest;
        this.apply = msg.apply;
        this.innerDuration = msg.innerDuration;
        this.outerDuration = msg.outerDuration;
    }

    protected RoomInvitePopupMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getId() {
        return id;
    }

    public String getRid() {
        return rid;
    }

    public RoomMode getMode() {
        return mode;
    }

    public DateInviteType getInviteType() {
        return inviteType;
    }

    public RmUser getOwner() {
        return owner;
    }

    public RmUser getGuest() {
        return guest;
    }

    public boolean isApply() {
        return apply;
    }

    public int getInnerDuration() {
        return innerDuration;
    }

    public int getOuterDuration() {
        return outerDuration;
    }

    public static final Creator<RoomInvitePopupMessage> CREATOR = new Creator<RoomInvitePopupMessage>() {
        @Override
        public RoomInvitePopupMessage createFromParcel(Parcel source) {
            return new RoomInvitePopupMessage(source);
        }

        @Override
        public RoomInvitePopupMessage[] newArray(int size) {
            return new RoomInvitePopupMessage[size];
        }
    };
}
