package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.util.List;

/**
 * Html text with a list of items that each open a page.
 */
@MessageTag(value = "app:JumpMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class JumpMsg extends BaseMessageContent {
    private String html;
    private List<JumpItem> items;

    public JumpMsg() {
    }

    public JumpMsg(byte[] data) {
        JumpMsg msg = GSON.fromJson(decodeJson(data), JumpMsg.class);
        this.html = msg.html;
        this.items = msg.items;
    }

    protected JumpMsg(Parcel in) {
        this(in.createByteArray());
    }

    public String getHtml() {
        return html;
    }

    public List<JumpItem> getItems() {
        return items;
    }

    public static final Creator<JumpMsg> CREATOR = new Creator<JumpMsg>() {
        @Override
        public JumpMsg createFromParcel(Parcel source) {
            return new JumpMsg(source);
        }

        @Override
        public JumpMsg[] newArray(int size) {
            return new JumpMsg[size];
        }
    };
}
