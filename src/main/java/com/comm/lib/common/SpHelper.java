package com.comm.lib.common;

import com.comm.lib.storage.SharedPrefsUtil;

/** Reaches the app's SharedPrefsUtil. */
public class SpHelper {
    public static class SpHolder {
        public static SharedPrefsUtil getInstance() {
            return SharedPrefsUtil.getInstance();
        }
    }
}
