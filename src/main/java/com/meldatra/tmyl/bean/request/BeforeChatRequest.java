package com.meldatra.tmyl.bean.request;

import io.rong.imkit.model.ChatSource;

public class BeforeChatRequest {

    private String targetId;
    private ChatSource chatSource;

    public BeforeChatRequest(String targetId, ChatSource chatSource) {
        this.targetId = targetId;
        this.chatSource = chatSource;
    }
}
