package com.meldatra.tmyl.bean.emums;

public enum BrowserType {
    DEFAULT,
    WEB_VIEW
}
