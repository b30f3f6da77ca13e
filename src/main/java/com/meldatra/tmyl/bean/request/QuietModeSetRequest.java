package com.meldatra.tmyl.bean.request;

public class QuietModeSetRequest {

    private boolean quietMode;

    public boolean isQuietMode() {
        return quietMode;
    }

    public void setQuietMode(boolean quietMode) {
        this.quietMode = quietMode;
    }
}
