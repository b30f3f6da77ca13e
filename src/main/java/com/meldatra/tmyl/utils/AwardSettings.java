package com.meldatra.tmyl.utils;

import android.content.Context;

import com.meldatra.tmyl.comm.AppGlobals;

/** Whether the prize dialog shows after a lucky draw (a user setting, on unless turned off). */
public class AwardSettings {

    private static final AwardSettings INSTANCE = new AwardSettings();
    private static final String PREFS = "award_settings";
    private static final String KEY = "award_dialog_enabled";

    public static AwardSettings getInstance() {
        return INSTANCE;
    }

    public boolean isAwardDialogEnabled() {
        Context c = AppGlobals.getInstance().getApplication();
        return c == null || c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }
}
