package com.comm.lib.storage;

/** Keys of values kept in SharedPrefsUtil. */
public class PrefKeys {
    /** The Referer header the pay pages want, stored after a WeChat pay answer. */
    public static final String REFERER = "referer";
}
