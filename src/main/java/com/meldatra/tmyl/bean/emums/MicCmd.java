package com.meldatra.tmyl.bean.emums;

public enum MicCmd {
    /**
     * value is the seat state the command leaves behind (MicState flags).
     */
    UP(MicState.HOLD.getValue()),
    DOWN(0),
    KICK(0),
    INVITE(0),
    CHANGE(MicState.HOLD.getValue()),
    FORBID(MicState.FORBID.getValue()),
    UN_FORBID(MicState.HOLD.getValue()),
    UNKNOW(0);

    private final int value;

    MicCmd(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
