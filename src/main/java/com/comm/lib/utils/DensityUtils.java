package com.comm.lib.utils;

/** ScreenUtil under the name some screens use. */
public class DensityUtils extends com.comm.lib.util.ScreenUtil {
}
