package com.meldatra.tmyl.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomRole;

/**
 * 麦上用户信息
 */
public class MicUser implements Parcelable {

    private String id;
    private String nickname;
    private String avatar;
    private Gender gender;
    private RoomRole role;

    public MicUser() {
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Gender getGender() {
        return gender;
    }

    public RoomRole getRole() {
        return role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The enums go as their names; null is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.gender == null ? null : this.gender.name());
        dest.writeString(this.role == null ? null : this.role.name());
    }

    protected MicUser(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        String gender = in.readString();
        this.gender = gender == null ? null : Gender.valueOf(gender);
        String role = in.readString();
        this.role = role == null ? null : RoomRole.valueOf(role);
    }

    public static final Creator<MicUser> CREATOR = new Creator<MicUser>() {
        @Override
        public MicUser createFromParcel(Parcel source) {
            return new MicUser(source);
        }

        @Override
        public MicUser[] newArray(int size) {
            return new MicUser[size];
        }
    };
}
