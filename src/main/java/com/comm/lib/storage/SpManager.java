package com.comm.lib.storage;

/** Reaches the app's SharedPrefsUtil. */
public class SpManager {
    public static class Holder {
        public static SharedPrefsUtil get() {
            return SharedPrefsUtil.getInstance();
        }
    }
}
