package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.ChatType;
import com.meldatra.tmyl.message.content.MsgType;

public class BeforeSendCheckRequest {

    private String targetId;
    private ChatType chatType;
    private MsgType msgType;
    private String content;

    public BeforeSendCheckRequest(String targetId, ChatType chatType, MsgType msgType, String content) {
        this.targetId = targetId;
        this.chatType = chatType;
        this.msgType = msgType;
        this.content = content;
    }
}
