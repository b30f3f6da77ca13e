package com.meldatra.tmyl.bean.emums;

public enum PluginState {
    NEED_UPDATE,
    NORMAL,
    NOT_INSTALL
}
