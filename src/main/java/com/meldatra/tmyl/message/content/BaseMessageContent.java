package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App message payload carried as JSON: the subclass's own fields under their Java names, plus the
 * sender under "user". Parcelled as those same encoded bytes.
 */
public abstract class BaseMessageContent extends MessageContent {

    // MessageContent's own fields (user info, extra, destruct) are not part of the payload.
    static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass() == MessageContent.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject(GSON.toJson(this));
            JSONObject user = getJSONUserInfo();
            if (user != null) {
                json.put("user", user);
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    /**
     * Reads the sender from the "user" object and returns the JSON text for the subclass's Gson
     * pass.
     */
    protected String decodeJson(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(jsonStr);
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
        return jsonStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + GSON.toJson(this);
    }
}
