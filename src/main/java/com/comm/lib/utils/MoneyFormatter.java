package com.comm.lib.utils;

/** NumberUtils under the name some screens use. */
public class MoneyFormatter extends com.comm.lib.util.NumberUtils {
}
