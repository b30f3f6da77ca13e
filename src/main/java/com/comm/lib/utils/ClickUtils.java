package com.comm.lib.utils;

/** ClickUtil under the name some screens use. */
public class ClickUtils extends com.comm.lib.util.ClickUtil {
}
