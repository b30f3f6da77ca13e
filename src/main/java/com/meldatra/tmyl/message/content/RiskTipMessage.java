/*
 * Carries a risk-reminder chat message made of a title and an HTML body. Incoming bytes are read
 * as UTF-8 text and parsed by Gson into a temporary instance, and its two fields are copied over.
 * The Parcel constructor reads title and then html, the order in which writeToParcel writes them.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

/**
 * 风险提醒消息
 */
@MessageTag(value = "app:RiskTipMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RiskTipMessage extends BaseMessageContent {
    private String title;
    private String html;

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.html);
    }

    /**
     * Leaves both title and html null.
     */
    public RiskTipMessage() {
    }

    public RiskTipMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }

        // Only title and html are taken from the JSON; this constructor does not read any "user"
        // object in the payload.
        RiskTipMessage message = new Gson().fromJson(jsonStr, RiskTipMessage.class);
        this.title = message.getTitle();
        this.html = message.getHtml();
    }

    protected RiskTipMessage(Parcel in) {
        this.title = in.readString();
        // Reads in the same order writeToParcel used: title first, then html.
        this.html = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RiskTipMessage> CREATOR = new Creator<RiskTipMessage>() {
        @Override
        public RiskTipMessage createFromParcel(Parcel source) {
            return new RiskTipMessage(source);
        }

        @Override
        public RiskTipMessage[] newArray(int size) {
            return new RiskTipMessage[size];
        }
    };
}
