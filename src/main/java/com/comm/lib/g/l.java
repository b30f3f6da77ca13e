package com.comm.lib.g;

/** StringUtil under the name some screens use. */
public class l extends com.comm.lib.util.StringUtil {
}
