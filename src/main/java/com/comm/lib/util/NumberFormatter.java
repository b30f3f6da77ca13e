package com.comm.lib.util;

/** NumberUtils under the name some screens use. */
public class NumberFormatter extends NumberUtils {
}
