package com.meldatra.tmyl.bean.emums;

public enum InviteScenes {
    ANCHOR_CENTER,
    APPLY_ANCHOR,
    INVITE_NOVICE
}
