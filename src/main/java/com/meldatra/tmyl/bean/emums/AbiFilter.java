package com.meldatra.tmyl.bean.emums;

public enum AbiFilter {
    ARMEABI_V7A("armeabi-v7a"),
    ARM64_V8A("arm64-v8a");

    private final String value;

    AbiFilter(String value) {
        this.value = value;
    }

    /**
     * The constant whose ABI name is value, or null when none matches.
     */
    public static AbiFilter getValueOf(String value) {
        for (AbiFilter filter : values()) {
            if (filter.value.equals(value)) {
                return filter;
            }
        }
        return null;
    }
}
