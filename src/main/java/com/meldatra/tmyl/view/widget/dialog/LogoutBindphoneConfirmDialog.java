package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;

/** Last warning before cancelling the account; going on opens the code step. */
public class LogoutBindphoneConfirmDialog extends Dialog {

    public LogoutBindphoneConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_logoutbindphoneconfirm, null);
        setContentView(view);
        view.findViewById(R.id.logoutbindphoneconfirm_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.logoutbindphoneconfirm_confirm).setOnClickListener(v -> {
            dismiss();
            DialogHelper.getInstance().showLogoutBindPhoneDialog(getContext());
        });
    }
}
