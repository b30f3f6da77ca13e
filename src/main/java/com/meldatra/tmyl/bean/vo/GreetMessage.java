package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.GreetMessageType;
import com.meldatra.tmyl.bean.emums.VerifyState;

public class GreetMessage {

    private boolean play;
    private VerifyState verifyState;
    private GreetMessageType type;
    private String message;
    private String id;

    public VerifyState getVerifyState() {
        return verifyState;
    }

    public GreetMessageType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public boolean isPlay() {
        return play;
    }
}
