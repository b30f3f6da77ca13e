package com.comm.lib.utils;

/** NumberUtils under the name some screens use. */
public class NumberUtil extends com.comm.lib.util.NumberUtils {
}
