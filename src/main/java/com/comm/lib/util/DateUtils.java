package com.comm.lib.util;

/** DateUtil under the name some screens use. */
public class DateUtils extends DateUtil {
}
