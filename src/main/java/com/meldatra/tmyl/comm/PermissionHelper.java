package com.meldatra.tmyl.comm;

import com.comm.lib.storage.SharedPrefsUtil;

public class PermissionHelper {

    /**
     * True when more than one hour (1000 * 60 * 60 = 3,600,000 ms) has passed since saveMainTime.
     * With no saved time, the stored value reads 0, so this returns true.
     */
    public static boolean shouldRefreshMainTime() {
        long lastRequestMainTime =
                SharedPrefsUtil.getInstance().getLong("per.time.main", 0L);
        long now = System.currentTimeMillis();
        return (now - lastRequestMainTime) > 1000 * 60 * 60L;
    }

    public static void saveMainTime() {
        SharedPrefsUtil.getInstance().putLong("per.time.main", System.currentTimeMillis());
    }

    public static void saveRegisterTime() {
        SharedPrefsUtil.getInstance().putLong("per.time.register",
                System.currentTimeMillis());
    }
}
