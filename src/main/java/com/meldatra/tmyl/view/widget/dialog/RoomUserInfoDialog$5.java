package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;

/**
 * Callback for the mic kick command: disables the button while sending, closes the dialog on
 * success and shows the server message on failure.
 */
final class RoomUserInfoDialog$5 implements MicCommandCallback {
    final RoomUserInfoDialog dialog;
    final View view;

    RoomUserInfoDialog$5(RoomUserInfoDialog roomUserInfoDialog, View view) {
        this.dialog = roomUserInfoDialog;
        this.view = view;
    }

    @Override
    public final void onStart() {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            view.setClickable(false);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // The dialog closes right after, so re-enabling the button has no visible effect.
            view.setClickable(true);
            dialog.dismiss();
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            view.setClickable(true);
            DialogHelper.toast();
            ToastUtil.show(dialog.getActivity(), msg);
        }
    }
}
