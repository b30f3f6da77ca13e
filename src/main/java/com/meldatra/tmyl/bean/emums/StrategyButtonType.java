package com.meldatra.tmyl.bean.emums;

public enum StrategyButtonType {
    COMPLETE_INFO,
    UPLOAD_PHOTO_ALBUM,
    RELEASE_DYNAMIC,
    TURN_ON_CHAT_MATCH,
    SET_GREETING_STATEMENT,
    OPEN_HUNDRED_RESPONSES,
    START_LIVE,
    BUILD_TEAM,
    VIEW_ANCHOR_TASKS
}
