package com.comm.lib.utils;

/** NetworkUtils under the name some screens use. */
public class NetworkUtil extends com.comm.lib.util.NetworkUtils {
}
