package com.comm.lib.util;

/** AppUtils under the name some screens use. */
public class AppUtil extends com.comm.lib.util.AppUtils {
}
