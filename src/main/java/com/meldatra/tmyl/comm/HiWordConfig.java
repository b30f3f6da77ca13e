package com.meldatra.tmyl.comm;

/** The quick greeting words, from the backend config key "hiWords" and separated by '|'. */
public class HiWordConfig {

    public static final String KEY = "hiWords";

    public static String getHiWords() {
        return ConfigManager.getInstance().getConfig().getString(KEY);
    }
}
