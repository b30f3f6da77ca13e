/*
 * Carries a location chat message: an image url, two text fields, a latitude and a longitude, plus
 * the sender's user info. Incoming bytes are read as UTF-8 JSON in two passes: first for the
 * optional "user" object, then for each location field that is present. encode goes the other way,
 * turning the object into JSON with Gson and adding the "user" object. The Parcel constructor
 * reads url, des, info, lat, lng and user info in the same order writeToParcel writes them.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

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

@MessageTag(value = "app:locMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LocMessage extends MessageContent {


    private String url;

    private String des;

    private String info;

    /**
     * Latitude and longitude stay 0.0 when the payload has no lat or lng key.
     */
    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Passes the stored value through ImageUrlUtils.resolveUrl on every read.
     */
    public String getUrl() {
        return ImageUrlUtils.resolveUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public LocMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Only the user object is taken from this first parse. The location fields are read in
            // the second block below, from the same text.
            if (jsonObj.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each key is read only if present, so a missing key leaves its field at null or 0.0. A
        // value that cannot be read as the requested type stops the remaining reads and is only
        // logged.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("url")) {
                // The url is resolved through ImageUrlUtils while it is decoded, before it is
                // stored.
                url = ImageUrlUtils.resolveUrl(jsonObj.getString("url"));
            }
            if (jsonObj.has("des")) {
                des = jsonObj.getString("des");
            }
            if (jsonObj.has("info")) {
                info = jsonObj.getString("info");
            }
            if (jsonObj.has("lat")) {
                lat = jsonObj.getDouble("lat");
            }
            if (jsonObj.has("lng")) {
                lng = jsonObj.getDouble("lng");
            }

        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public byte[] encode() {

        try {
            // Gson writes this object's fields, then "user" is added from the inherited user info.
            // If either step throws, null is returned instead of bytes.
            JSONObject jsonObj = new JSONObject(new Gson().toJson(this));
            jsonObj.put("user", getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.url);
        ParcelUtils.writeToParcel(dest, this.des);
        ParcelUtils.writeToParcel(dest, this.info);
        ParcelUtils.writeToParcel(dest, this.lat);
        ParcelUtils.writeToParcel(dest, this.lng);
        // User info is written last, so the Parcel constructor must read it after lng.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public LocMessage(Parcel in) {

        url = ParcelUtils.readFromParcel(in);
        des = ParcelUtils.readFromParcel(in);
        info = ParcelUtils.readFromParcel(in);
        lat = ParcelUtils.readDoubleFromParcel(in);
        lng = ParcelUtils.readDoubleFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<LocMessage> CREATOR = new Creator<LocMessage>() {

        @Override
        public LocMessage createFromParcel(Parcel source) {
            return new LocMessage(source);
        }

        @Override
        public LocMessage[] newArray(int size) {
            return new LocMessage[size];
        }
    };

    @Override
    public String toString() {
        // Renders the message as Gson JSON, the same field set encode starts from.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
