package com.meldatra.tmyl.bean.rxbus;

public class ChatTribeStateEvent {

    private String id;
    private boolean join;

    public ChatTribeStateEvent(String id, boolean join) {
        this.id = id;
        this.join = join;
    }
}
