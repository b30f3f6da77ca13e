package com.comm.lib.view.widgets;

import android.app.Dialog;
import android.content.Context;

/** Makes loading dialogs. */
public class LoadingDialogUtil {
    public static Dialog create(Context context, String message) {
        return new LoadingDialog(context, message);
    }
}
