package com.comm.lib.data;

import com.comm.lib.storage.SharedPrefsUtil;

/** Reaches the app's SharedPrefsUtil. */
public class SpUtils {
    public static SharedPrefsUtil getInstance() {
        return SharedPrefsUtil.getInstance();
    }
}
