package com.meldatra.tmyl.manager;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Receives the conversation list and clears the unanswered ones of user uid. */
public class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {

    private final CallManager callManager;
    private final String uid;

    public ConversationListCallback(CallManager callManager, String uid) {
        this.callManager = callManager;
        this.uid = uid;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        callManager.deleteUnanswered(conversations, uid);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
