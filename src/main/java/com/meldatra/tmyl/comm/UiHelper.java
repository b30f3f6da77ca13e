package com.meldatra.tmyl.comm;

import android.content.Context;

import com.meldatra.tmyl.common.DialogHelper;

/** Toasts and dialogs of the purchase screens. */
public class UiHelper {

    public static ToastHelper toast() {
        return ToastHelper.getInstance();
    }

    public static DialogHelper dialogs() {
        return DialogHelper.getInstance();
    }

    public static DialogHelper payDialogs() {
        return DialogHelper.getInstance();
    }

    public static Context getContext() {
        return ToastHelper.getAppContext();
    }
}
