package com.meldatra.tmyl.utils;

import com.meldatra.tmyl.helper.ForegroundHelper;

/** App foreground state for the push helper. */
public class EventBusUtils {

    private static final EventBusUtils INSTANCE = new EventBusUtils();

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return ForegroundHelper.getInstance().isForeground();
    }
}
