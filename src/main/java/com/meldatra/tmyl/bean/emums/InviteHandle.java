package com.meldatra.tmyl.bean.emums;

public enum InviteHandle {
    ACCETP("ACCEPT"),
    REFUSE("REFUSE"),
    CANCEL("CANCEL");

    /**
     * The value the backend takes for this answer to an invitation.
     */
    private final String value;

    InviteHandle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
