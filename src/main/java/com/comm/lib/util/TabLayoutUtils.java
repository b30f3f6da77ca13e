package com.comm.lib.util;

/** TabLayoutUtil under the name some screens use. */
public class TabLayoutUtils extends TabLayoutUtil {
}
