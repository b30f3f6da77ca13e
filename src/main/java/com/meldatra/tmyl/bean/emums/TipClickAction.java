package com.meldatra.tmyl.bean.emums;

public enum TipClickAction {
    AVATAR_VER,
    FACE_VER,
    HUNDRED_RESPONSES,
    RED_ENVELOPE
}
