package com.comm.lib.util;

/** ToastUtil under the name some screens use. */
public class ToastUtils extends ToastUtil {
}
