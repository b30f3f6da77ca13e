package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatTips;

import io.rong.imlib.MessageTag;

import java.util.List;

/**
 * Family guide card with the tips a new member can act on.
 */
@MessageTag(value = "app:FamilyGuideMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FamilyGuideMessage extends BaseMessageContent {
    private String title;
    private List<FamilyBeforeChatTips> listTips;
    private String chatSquareId;

    public FamilyGuideMessage() {
    }

    public FamilyGuideMessage(FamilyBeforeChatResponse response) {
        this.title = response.getFamilyGuide().getTitle();
        this.listTips = response.getFamilyGuide().getListTips();
        this.chatSquareId = response.getFamilyGuide().getChatSquareId();
    }

    public FamilyGuideMessage(byte[] data) {
        FamilyGuideMessage msg = GSON.fromJson(decodeJson(data), FamilyGuideMessage.class);
        this.title = msg.title;
        this.listTips = msg.listTips;
        this.chatSquareId = msg.chatSquareId;
    }

    protected FamilyGuideMessage(Parcel in) {
        this(in.createByteArray());
    }

    public String getTitle() {
        return title;
    }

    public List<FamilyBeforeChatTips> getListTips() {
        return listTips;
    }

    public String getChatSquareId() {
        return chatSquareId;
    }

    public static final Creator<FamilyGuideMessage> CREATOR = new Creator<FamilyGuideMessage>() {
        @Override
        public FamilyGuideMessage createFromParcel(Parcel source) {
            return new FamilyGuideMessage(source);
        }

        @Override
        public FamilyGuideMessage[] newArray(int size) {
            return new FamilyGuideMessage[size];
        }
    };
}
