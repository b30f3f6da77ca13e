package com.meldatra.tmyl.common;

import com.meldatra.tmyl.comm.ToastHelper;

/** Toasts and dialogs of the recording screens. */
public class UiProvider {

    public static ToastHelper toast() {
        return ToastHelper.getInstance();
    }

    public static ToastHelper dialog() {
        return ToastHelper.getInstance();
    }
}
