/*
 * Represents one mic seat and the room user on it, in two forms: an Android Parcel and JSON via
 * Gson. The parcel holds micId, state, position, coins and user only, while Gson maps every field
 * by name, including isSelected and rankList.
 */
package com.meldatra.tmyl.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.other.MicRankUser;

import org.json.JSONObject;

import java.util.List;

public class MicUserVO implements Parcelable {
    private String micId;
    private int state;
    private int position;
    private RoomUser user;
    private boolean isSelected;
    private int coins;
    // the seat's top rose senders, which the video rooms' seats (MicVO) show
    private List<MicRankUser> rankList;

    /**
     * The copy shares the same RoomUser object as the source and leaves isSelected false; a null
     * mic throws NullPointerException.
     */
    public static MicUserVO cloneWithoutSelected(MicUserVO mic) {
        MicUserVO micUserVO = new MicUserVO();
        micUserVO.setUser(mic.getUser());
        micUserVO.setState(mic.getState());
        micUserVO.setMicId(mic.getMicId());
        micUserVO.setPosition(mic.getPosition());
        micUserVO.setCoins(mic.getCoins());
        return micUserVO;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Round-trips through the object's string form; an unknown or mistyped field depends on
     * Gson's behaviour.
     */
    public static MicUserVO parseJsonToMicPositionInfo(JSONObject jsonObject){
        return new Gson().fromJson(jsonObject.toString(), MicUserVO.class);
    }

    public String getMicId() {
        return micId;
    }

    public void setMicId(String micId) {
        this.micId = micId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RoomUser getUser() {
        return user;
    }

    public void setUser(RoomUser user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // isSelected is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly (micId, state,
        // position, coins, user), or every later field is read wrongly.
        dest.writeString(this.micId);
        dest.writeInt(this.state);
        dest.writeInt(this.position);
        dest.writeInt(this.coins);
        dest.writeParcelable(this.user, 0);
    }

    public MicUserVO() {
    }

    protected MicUserVO(Parcel in) {
        this.micId = in.readString();
        this.state = in.readInt();
        this.position = in.readInt();
        this.coins = in.readInt();
        // The class's own class loader is passed so the parcelled RoomUser can be rebuilt.
        this.user = (RoomUser) in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Android uses this to recreate MicUserVO from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<MicUserVO> CREATOR = new Parcelable.Creator<MicUserVO>() {
        @Override
        public MicUserVO createFromParcel(Parcel source) {
            return new MicUserVO(source);
        }

        @Override
        public MicUserVO[] newArray(int size) {
            return new MicUserVO[size];
        }
    };

    @Override
    public String toString() {
        // Output uses Gson's field names, so it can be fed back to parseJsonToMicPositionInfo.
        return new Gson().toJson(this);
    }
}
