package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * A centred tip line in html.
 */
@MessageTag(value = "app:TipHtmlMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TipHtmlMessage extends BaseMessageContent {
    private String html;

    public TipHtmlMessage() {
    }

    public TipHtmlMessage(byte[] data) {
        TipHtmlMessage msg = GSON.fromJson(decodeJson(data), TipHtmlMessage.class);
        this.html = msg.html;
    }

    protected TipHtmlMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getHtml() {
        return html;
    }

    public static final Creator<TipHtmlMessage> CREATOR = new Creator<TipHtmlMessage>() {
        @Override
        public TipHtmlMessage createFromParcel(Parcel source) {
            return new TipHtmlMessage(source);
        }

        @Override
        public TipHtmlMessage[] newArray(int size) {
            return new TipHtmlMessage[size];
        }
    };
}
