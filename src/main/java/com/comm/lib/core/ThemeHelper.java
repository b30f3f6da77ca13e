package com.comm.lib.core;

import com.comm.lib.storage.SharedPrefsUtil;

/** The UI theme switches of the app, kept in SharedPrefsUtil; both are off until set. */
public class ThemeHelper {
    private static final String KEY_V2 = "theme.v2";
    private static final String KEY_CALL_HIDDEN = "theme.call_hidden";

    public static boolean isV2Theme() {
        return SharedPrefsUtil.getInstance().getBoolean(KEY_V2, false);
    }

    public static boolean isV2Enabled() {
        return isV2Theme();
    }

    public static void setV2Theme(boolean v2) {
        SharedPrefsUtil.getInstance().putBoolean(KEY_V2, v2);
    }

    public static boolean isCallHidden() {
        return SharedPrefsUtil.getInstance().getBoolean(KEY_CALL_HIDDEN, false);
    }

    public static void setCallHidden(boolean hidden) {
        SharedPrefsUtil.getInstance().putBoolean(KEY_CALL_HIDDEN, hidden);
    }
}
