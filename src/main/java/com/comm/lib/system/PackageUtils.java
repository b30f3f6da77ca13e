package com.comm.lib.system;

/** AppUtils under the name some screens use. */
public class PackageUtils extends com.comm.lib.util.AppUtils {
}
