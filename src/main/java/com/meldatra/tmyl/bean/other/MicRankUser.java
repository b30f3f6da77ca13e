package com.meldatra.tmyl.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 麦序排行榜用户
 */
public class MicRankUser implements Parcelable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
    }

    protected MicRankUser(Parcel in) {
        this.avatar = in.readString();
    }

    public static final Creator<MicRankUser> CREATOR = new Creator<MicRankUser>() {
        @Override
        public MicRankUser createFromParcel(Parcel source) {
            return new MicRankUser(source);
        }

        @Override
        public MicRankUser[] newArray(int size) {
            return new MicRankUser[size];
        }
    };
}
