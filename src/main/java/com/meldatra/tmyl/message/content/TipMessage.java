/*
 * Carries a reminder chat message whose body is HTML or plain text. It also holds an optional
 * click action, an object id for that action, and a risk-tip title with its background colour.
 * Bytes are decoded as UTF-8 JSON by Gson into a temporary instance whose fields are copied over.
 * Parceling writes and reads html, text, action, objId, title and bgColor in that order.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.bean.emums.TipClickAction;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

/**
 * 提醒消息，文本兼容html
 */
@MessageTag(value = "app:TipMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TipMessage extends BaseMessageContent {

    private String html; // 提示文本（html）

    private String text; // 显示的文字

    private TipClickAction action; // 点击事件

    private String objId; //抢红包则存红包ID

    public String title; //风控信息的标题
    public String bgColor; //风控信息的标题的背景色

    public String getHtml() {
        return html;
    }

    public String getText() {
        // Never returns null: a missing text comes back as an empty string, and that empty string
        // is also what the byte constructor stores.
        return text == null ? "" : text;
    }

    public TipClickAction getAction() {
        return action;
    }

    public String getObjId() {
        return objId;
    }

    public String getTitle() {
        return title;
    }

    public String getBgColor() {
        return bgColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(html);
        dest.writeString(text);
        // The action travels as its enum ordinal, with -1 meaning no action; for example, the
        // third constant is written as 2.
        dest.writeInt(action == null ? -1 : action.ordinal());
        dest.writeString(objId);
        dest.writeString(title);
        dest.writeString(bgColor);
    }

    public TipMessage() {
    }

    public TipMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }

        // Gson maps the action from its JSON value onto TipClickAction; the other five fields are
        // copied as they are, apart from text, which goes through getText.
        TipMessage tipMessage = new Gson().fromJson(jsonStr, TipMessage.class);
        this.html = tipMessage.getHtml();
        this.text = tipMessage.getText();
        this.action = tipMessage.getAction();
        this.objId = tipMessage.getObjId();
        this.title = tipMessage.getTitle();
        this.bgColor = tipMessage.getBgColor();
    }

    protected TipMessage(Parcel in) {
        this.html = in.readString();
        this.text = in.readString();
        int tmpAction = in.readInt();
        // Reverses the ordinal encoding, so TipClickAction must list its constants in the same
        // order on both sides of the parcel.
        this.action = tmpAction == -1 ? null : TipClickAction.values()[tmpAction];
        this.objId = in.readString();
        this.title = in.readString();
        this.bgColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TipMessage> CREATOR = new Creator<TipMessage>() {
        @Override
        public TipMessage createFromParcel(Parcel source) {
            return new TipMessage(source);
        }

        @Override
        public TipMessage[] newArray(int size) {
            return new TipMessage[size];
        }
    };
}
