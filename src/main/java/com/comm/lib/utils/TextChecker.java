package com.comm.lib.utils;

/** StringUtil under the name some screens use. */
public class TextChecker extends com.comm.lib.util.StringUtil {
}
