package com.comm.lib.dialog;

import android.app.Dialog;
import android.content.Context;

import com.comm.lib.view.widgets.LoadingDialog;

/** Makes the library's dialogs. */
public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public Dialog createLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }
}
