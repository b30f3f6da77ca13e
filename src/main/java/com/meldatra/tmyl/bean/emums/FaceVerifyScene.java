package com.meldatra.tmyl.bean.emums;

public enum FaceVerifyScene {
    ANCHOR,
    NORMAL
}
