package com.meldatra.tmyl.view.widget.dialog;

import android.content.Context;

/** Changing the bound phone: the new number is confirmed by its SMS code, as in the auth dialog. */
public class BindUpdatePhoneDialog extends AuthBindphoneDialog {

    public BindUpdatePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
