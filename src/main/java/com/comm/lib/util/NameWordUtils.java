package com.comm.lib.util;

/** StringUtil under the name some screens use. */
public class NameWordUtils extends StringUtil {
}
