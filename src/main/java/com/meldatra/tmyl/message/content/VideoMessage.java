package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.utils.ImageUrlUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Messages of this tag are counted as unread and stored locally, so the receiving side must
 * register this class under the same tag.
 */
@MessageTag(value = "app:videoMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoMessage extends MessageContent {

    private String thumbUrl;//视频缩略图
    private String videoUrl;//视频url
    private int second;//时长，单位：秒

    /**
     * Builds the message from the bytes produced by encode(); keys missing from the JSON leave
     * fields null or 0.
     */
    public VideoMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                /*解析userInfo数据*/
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is parsed a second time here, so a failure reading "user" does not stop the
        // video fields from being read.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("thumbUrl")) {
                // The thumbnail URL is formatted when it is decoded and formatted again by
                // getThumbUrl().
                thumbUrl = ImageUrlUtils.formatUrl(jsonObject.optString("thumbUrl"));
            }
            if (jsonObject.has("videoUrl")) {
                videoUrl = jsonObject.optString("videoUrl");
            }
            if (jsonObject.has("second")) {
                // Duration is stored in whole seconds; optInt gives 0 when the value is not a
                // number.
                second = jsonObject.optInt("second");
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
    }


    /**
     * Fields must be read in exactly the order writeToParcel writes them: thumbUrl, videoUrl,
     * second, user.
     */
    public VideoMessage(Parcel in) {
        thumbUrl = ParcelUtils.readFromParcel(in);
        videoUrl = ParcelUtils.readFromParcel(in);
        second = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * 将对象编码成byte
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = null;
        try {
            // Gson serialises the declared fields (thumbUrl, videoUrl, second), and the user
            // object is then added under "user" so the decoding constructor can find it.
            jsonObj = new JSONObject(new Gson().toJson(this));
            jsonObj.put("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Callers receive null when the JSON or UTF-8 encoding fails.
        return null;
    }

    /**
     * 写入到Parcel中，与CREATOR读取的顺序一致
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must also be made in VideoMessage(Parcel).
        ParcelUtils.writeToParcel(dest, thumbUrl);
        ParcelUtils.writeToParcel(dest, videoUrl);
        ParcelUtils.writeToParcel(dest, second);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static final Parcelable.Creator<VideoMessage> CREATOR = new Parcelable.Creator<VideoMessage>() {
        public VideoMessage createFromParcel(Parcel source) {
            return new VideoMessage(source);
        }

        public VideoMessage[] newArray(int size) {
            return new VideoMessage[size];
        }
    };

/**********
     ************************* GETTER / SETTER 方法 *********************************************
     **/

    public String getThumbUrl() {
        // Returns the formatted URL rather than the stored value, so a setThumbUrl value is
        // formatted on every read.
        return ImageUrlUtils.formatUrl(thumbUrl);
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
