package com.comm.lib.base;

import com.comm.lib.dialog.DialogHelper;

/** Entry to the library's shared helpers. */
public class LibHelper {
    public static DialogHelper getDialogUtil() {
        return DialogHelper.getInstance();
    }
}
