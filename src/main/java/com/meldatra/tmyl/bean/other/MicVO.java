/*
 * Describes one mic slot in a room: its state and position, the seated user, a rank list,
 * accumulated coins, and UI flags for selection and speaking. It travels between Android
 * components as a Parcelable, so the field order in writeToParcel must match the Parcel
 * constructor exactly. toString renders it as JSON through the app-wide Gson. equals and hashCode
 * compare the same nine fields that are parceled, and speaking is not among them.
 */
package com.meldatra.tmyl.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldatra.tmyl.comm.AppGlobals;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 麦序VO对象
 */
public class MicVO implements Parcelable, Serializable {
    // 麦序所属房间ID
    private String roomId;
    // 麦序状态
    private int state;
    // 麦序序号
    private int micPos;
    // 是否允许自动邀请
    private Boolean autoInvite;
    // 是否禁止视频
    private boolean lockVideo;
    // 排行榜列表
    private List<MicRankUser> rankList;
    // 麦上用户信息
    private MicUser user;
    // 麦序上累积流水
    private int coins;
    // 是否选中
    private boolean selected;
    // 是否正在说话
    private boolean speaking;
    // 构造函数
    public MicVO() { }

    public String getRoomId() {
        return roomId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMicPos() {
        return micPos;
    }

    public Boolean getAutoInvite() {
        return autoInvite;
    }

    public boolean isLockVideo() {
        return lockVideo;
    }

    public List<MicRankUser> getRankList() {
        return rankList;
    }

    public MicUser getUser() {
        return user;
    }

    /**
     * Returns null when no user is seated rather than throwing, so callers must handle a null id
     * for an empty slot.
     */
    public String getUserId() {
        return this.user == null ? null : this.user.getId();
    }

    public int getCoins() {
        return coins;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    @Override
    public String toString() {
        // Serializes through the shared Gson from AppGlobals, so the output format follows that
        // instance's configuration.
        return AppGlobals.getInstance().getGson().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomId);
        dest.writeInt(this.state);
        dest.writeInt(this.micPos);
        // writeValue is used because autoInvite is a boxed Boolean that can be null; readValue in
        // the Parcel constructor restores that null.
        dest.writeValue(this.autoInvite);
        // Booleans are stored as one byte, 1 for true and 0 for false, and are read back as true
        // for any nonzero byte.
        dest.writeByte(this.lockVideo ? (byte) 1 : (byte) 0);
        // The list is written as typed MicRankUser parcels and rebuilt with MicRankUser.CREATOR on
        // the read side.
        dest.writeTypedList(this.rankList);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.coins);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering one side without the
     * other shifts every later value. speaking is neither written nor read, so a copy rebuilt from
     * a parcel starts with speaking false.
     */
    protected MicVO(Parcel in) {
        this.roomId = in.readString();
        this.state = in.readInt();
        this.micPos = in.readInt();
        this.autoInvite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.lockVideo = in.readByte() != 0;
        this.rankList = in.createTypedArrayList(MicRankUser.CREATOR);
        this.user = in.readParcelable(MicUser.class.getClassLoader());
        this.coins = in.readInt();
        this.selected = in.readByte() != 0;
    }

    @Override
    public int hashCode() {

        // Hashes the same fields equals compares, so equal objects hash alike. Toggling speaking
        // changes neither the hash nor equality.
        return Objects.hash(roomId, state, micPos, autoInvite, lockVideo, rankList, user, coins, selected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MicVO other = (MicVO) obj;
        // Objects.equals boxes the int and boolean fields, but the comparison is still by value.
        return  Objects.equals(this.roomId, other.roomId) &&
                Objects.equals(this.state, other.state) &&
                Objects.equals(this.micPos, other.micPos) &&
                Objects.equals(this.autoInvite, other.autoInvite) &&
                Objects.equals(this.lockVideo, other.lockVideo) &&
                Objects.equals(this.rankList, other.rankList) &&
                Objects.equals(this.user, other.user) &&
                Objects.equals(this.coins, other.coins) &&
                Objects.equals(this.selected, other.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MicVO> CREATOR = new Parcelable.Creator<MicVO>() {
        @Override
        public MicVO createFromParcel(Parcel source) {
            return new MicVO(source);
        }

        @Override
        public MicVO[] newArray(int size) {
            return new MicVO[size];
        }
    };
}
