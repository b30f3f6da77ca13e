package com.comm.lib.util;

/** StringUtil under the name some screens use. */
public class StringCheckUtils extends StringUtil {
}
