package com.comm.lib.util;

/** ScreenUtil under the name some screens use. */
public class DisplayUtil extends com.comm.lib.util.ScreenUtil {
}
