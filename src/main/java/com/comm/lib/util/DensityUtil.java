package com.comm.lib.util;

/** ScreenUtil under the name some screens use. */
public class DensityUtil extends com.comm.lib.util.ScreenUtil {
}
