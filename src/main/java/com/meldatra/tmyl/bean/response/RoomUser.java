package com.meldatra.tmyl.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldatra.tmyl.bean.emums.RoomRole;

/**
 * A user as seen in a room; parcelled inside MicUserVO.
 */
public class RoomUser implements Parcelable {
    private String id;
    private String nickname;
    private String avatar;
    private RoomRole role;
    private boolean anchor;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public RoomRole getRole() {
        return role;
    }

    public boolean isAnchor() {
        return anchor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(role == null ? null : role.name());
        dest.writeByte(anchor ? (byte) 1 : (byte) 0);
    }

    protected RoomUser(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        String roleName = in.readString();
        role = roleName == null ? null : RoomRole.valueOf(roleName);
        anchor = in.readByte() != 0;
    }

    public static final Creator<RoomUser> CREATOR = new Creator<RoomUser>() {
        @Override
        public RoomUser createFromParcel(Parcel source) {
            return new RoomUser(source);
        }

        @Override
        public RoomUser[] newArray(int size) {
            return new RoomUser[size];
        }
    };
}
