package com.comm.lib.core;

import com.comm.lib.storage.SharedPrefsUtil;

/** Reaches the app's SharedPrefsUtil. */
public class SpUtil {
    public static class SpHolder {
        public static SharedPrefsUtil getPrefs() {
            return SharedPrefsUtil.getInstance();
        }
    }
}
