package com.meldatra.tmyl.bean.emums;

public enum PayType {
    AA,
    MY_TREAT,
    YOUR_TREAT
}
