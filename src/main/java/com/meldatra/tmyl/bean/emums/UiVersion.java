package com.meldatra.tmyl.bean.emums;

public enum UiVersion {
    V1
}
