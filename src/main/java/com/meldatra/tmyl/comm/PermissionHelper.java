/*
 * Records when permission prompts were last shown, in shared preferences under separate keys. It
 * also shows one denial toast under several method names.
 */
package com.meldatra.tmyl.comm;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;

public class PermissionHelper {

    public static boolean shouldRefreshMainTime() {
        long lastRequestMainTime =
                SharedPrefsUtil.getInstance().getLong("per.time.main", 0L);
        long now = System.currentTimeMillis();
        // True once more than 3,600,000 ms have passed since saveMainTime. With no stored value
        // the default 0 makes this true.
        return (now - lastRequestMainTime) > 1000 * 60 * 60L;
    }

    public static void saveMainTime() {
        SharedPrefsUtil.getInstance().putLong("per.time.main", System.currentTimeMillis());
    }

    /**
     * Uses its own key, so it does not affect shouldRefreshMainTime.
     */
    public static void saveRegisterTime() {
        SharedPrefsUtil.getInstance().putLong("per.time.register",
                System.currentTimeMillis());
    }

    /** Tells the user that refused permissions must be turned on (the screens' several names). */
    public static void showDeniedTip() {
        ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), R.string.hint_permission);
    }

    /**
     * Each of these forwards to showDeniedTip.
     */
    public static void showDenied() { showDeniedTip(); }
    public static void showPermissionTip() { showDeniedTip(); }
    public static void showSettingsDialog() { showDeniedTip(); }
    public static void notifyPermissionDenied() { showDeniedTip(); }
    public static void handlePermissionDenied() { showDeniedTip(); }
}
