/*
 * A payment notice carrying a coin amount, a point amount and a VIP flag. Received bytes are
 * parsed as JSON into the three fields, encode writes them back with Gson under the same names,
 * and the parcel constructor and writeToParcel copy them in one fixed order.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:PayMsg", flag = MessageTag.NONE)
public class PayMessage extends MessageContent {

    /**
     * Each field is set only when its key is present, so a payload like {"coins":50} yields coins
     * 50, point 0 and vip false.
     */
    public PayMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }


        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("coins")) {
                coins = jsonObj.optInt("coins");
            }
            if (jsonObj.has("point")) {
                point = jsonObj.optInt("point");
            }
            if (jsonObj.has("vip")) {
                vip = jsonObj.optBoolean("vip");
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }

    }

    /**
     * Gson names the keys after the fields (coins, point and vip), matching what the byte
     * constructor reads. Returns null if encoding fails.
     */
    public byte[] encode() {

        try {
            return new Gson().toJson(this).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PayMessage(Parcel in) {
        coins = ParcelUtils.readIntFromParcel(in);
        point = ParcelUtils.readIntFromParcel(in);
        // The flag is stored as an int, and only 1 reads back as true.
        vip = (ParcelUtils.readIntFromParcel(in) == 1);
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, coins);
        ParcelUtils.writeToParcel(dest, point);
        ParcelUtils.writeToParcel(dest, vip ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same JSON text that encode turns into bytes.
     */
    public String toString(){
        return new Gson().toJson(this);
    }

    public int getCoins() {
        return coins;
    }

    public int getPoint() {
        return point;
    }

    public boolean isVip() {
        return vip;
    }

    public static final Creator<PayMessage> CREATOR = new Creator<PayMessage>() {

        @Override
        public PayMessage createFromParcel(Parcel source) {
            return new PayMessage(source);
        }

        @Override
        public PayMessage[] newArray(int size) {
            return new PayMessage[size];
        }
    };


    private int coins;
    private int point;
    private boolean vip;
}
