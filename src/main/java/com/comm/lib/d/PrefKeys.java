package com.comm.lib.d;

/** Keys of values kept in SharedPrefsUtil. */
public class PrefKeys {
    /** The Referer header the pay pages want, stored after a WeChat pay answer. */
    public static final String REFERER = "referer";
}
