package com.meldatra.tmyl.hybrid;

/** Which screen the app enters on. */
public class HybridConfig {

    public static Class getEntryActivity() {
        return HybridRouter.getEntryActivity();
    }
}
