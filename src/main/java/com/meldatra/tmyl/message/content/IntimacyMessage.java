/*
 * Carries an intimacy-unlock chat message about a target user: id, avatar, nickname, city,
 * intimacy value, a flag, a title, a text and whether the voice and video call options show.
 * Incoming bytes are read as UTF-8 JSON twice. The first pass uses org.json to pick up the
 * optional "user" object. The second uses Gson to fill a temporary instance whose fields are then
 * copied over. writeToParcel and the Parcel constructor move the same ten fields in the same
 * order, and they must stay in step.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 亲密度解锁
 */
@MessageTag(value = "app:IntimacyMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class IntimacyMessage extends BaseMessageContent {
    private String targetId;

    private String targetAvatar;

    private String targetNickname;

    private String targetCity;

    private String intimacy;

    private boolean isIntimacy;

    /**
     * Default heading. A Gson-decoded instance can still hold null here, because this class has no
     * no-argument constructor and Gson then skips field initializers; getTitle covers that case.
     */
    private String title = "亲密度解锁成功";

    private String text;

    private boolean showVoiceCall;

    private boolean showVideoCall;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public boolean getIsIntimacy() {
        return isIntimacy;
    }

    public String getTitle() {
        // Falls back to the default heading when title is null or empty, so a payload with
        // "title":"" still shows the default.
        return TextUtils.isEmpty(title) ? "亲密度解锁成功" : title;
    }

    public String getText() {
        return text;
    }

    public boolean isShowVoiceCall() {
        return showVoiceCall;
    }

    public boolean isShowVideoCall() {
        return showVideoCall;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetId);
        dest.writeString(this.targetAvatar);
        dest.writeString(this.targetNickname);
        dest.writeString(this.targetCity);
        dest.writeString(this.intimacy);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isIntimacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeByte(this.showVoiceCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showVideoCall ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IntimacyMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The optional user object becomes the sender info through the inherited
            // parseJsonToUserInfo and setUserInfo.
            if (jsonObj.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gson fills a throwaway instance from the same JSON text. Copying through its getters
        // means title already holds the default when the payload left it out or sent it empty.
        IntimacyMessage msg = new Gson().fromJson(jsonStr, IntimacyMessage.class);
        this.targetId = msg.getTargetId();
        this.targetAvatar = msg.getTargetAvatar();
        this.targetNickname = msg.getTargetNickname();
        this.targetCity = msg.getTargetCity();
        this.intimacy = msg.getIntimacy();
        this.isIntimacy = msg.getIsIntimacy();
        this.title = msg.getTitle();
        this.text = msg.getText();
        this.showVoiceCall = msg.isShowVoiceCall();
        this.showVideoCall = msg.isShowVideoCall();

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, each boolean from its own
     * byte.
     */
    protected IntimacyMessage(Parcel in) {
        this.targetId = in.readString();
        this.targetAvatar = in.readString();
        this.targetNickname = in.readString();
        this.targetCity = in.readString();
        this.intimacy = in.readString();
        this.isIntimacy = in.readByte() != 0;
        this.title = in.readString();
        this.text = in.readString();
        this.showVoiceCall = in.readByte() != 0;
        this.showVideoCall = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected Parcel constructor, and
     * size arrays of them.
     */
    public static final Parcelable.Creator<IntimacyMessage> CREATOR =
            new Parcelable.Creator<IntimacyMessage>() {
                @Override
                public IntimacyMessage createFromParcel(Parcel source) {
                    return new IntimacyMessage(source);
                }

                @Override
                public IntimacyMessage[] newArray(int size) {
                    return new IntimacyMessage[size];
                }
            };
}
