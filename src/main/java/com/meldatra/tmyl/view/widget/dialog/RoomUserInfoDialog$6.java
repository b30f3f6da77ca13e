package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;

/**
 * Callback for the room kick started from the confirm dialog; it has the same enable, close and
 * toast flow as the mic kick callback.
 */
final class RoomUserInfoDialog$6 implements MicCommandCallback {
    RoomUserInfoDialog dialog;
    View view;

    RoomUserInfoDialog$6(RoomUserInfoDialog roomUserInfoDialog, View view) {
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
            view.setClickable(true);
            // Also reached through notifyNotInRoom, which decides which callback method runs.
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
