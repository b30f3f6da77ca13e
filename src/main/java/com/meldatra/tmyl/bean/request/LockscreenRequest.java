package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.LockscreenAction;

public class LockscreenRequest {

    private LockscreenAction action;

    public LockscreenRequest(LockscreenAction action) {
        this.action = action;
    }
}
