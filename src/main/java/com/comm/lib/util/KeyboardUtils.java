package com.comm.lib.util;

/** KeyboardUtil under the name some screens use. */
public class KeyboardUtils extends KeyboardUtil {
}
