package com.comm.lib.utils;

/** AppUtils under the name some screens use. */
public class AppSignUtil extends com.comm.lib.util.AppUtils {
}
