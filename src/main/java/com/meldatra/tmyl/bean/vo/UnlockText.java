package com.meldatra.tmyl.bean.vo;

public class UnlockText {

    private boolean unlock;
    private String text;

    public boolean isUnlock() {
        return unlock;
    }

    public String getText() {
        return text;
    }
}
