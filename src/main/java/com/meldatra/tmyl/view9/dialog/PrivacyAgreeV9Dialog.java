package com.meldatra.tmyl.view9.dialog;

import android.content.Context;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view8.dialog.PrivacyAgreeV8Dialog;

public class PrivacyAgreeV9Dialog extends PrivacyAgreeV8Dialog {

    public PrivacyAgreeV9Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_permission_agree_v9;
    }
}
