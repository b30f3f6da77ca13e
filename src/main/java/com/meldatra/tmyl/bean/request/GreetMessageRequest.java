package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.GreetMessageType;

public class GreetMessageRequest {

    private String id;
    private String message;
    private GreetMessageType type;

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(GreetMessageType type) {
        this.type = type;
    }
}
