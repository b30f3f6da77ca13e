package com.comm.lib.util;

/** NumberUtils under the name some screens use. */
public class FormatUtils extends NumberUtils {
}
