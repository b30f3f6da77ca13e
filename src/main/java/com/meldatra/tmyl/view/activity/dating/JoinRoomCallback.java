/*
 * Finishes the leave-then-join chain that LeaveRoomCallback starts, reusing its loading dialog and
 * context: the dialog is dismissed either way, and success opens AudioRoomActivity while failure
 * shows the message as a toast.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.content.Intent;

import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.common.DialogHelper;

final class JoinRoomCallback implements MicCommandCallback {
    final LeaveRoomCallback outer;

    JoinRoomCallback(LeaveRoomCallback outer) { this.outer = outer; }

    @Override
    public void onStart() {

    }

    @Override
    public void onFail(int errorCode, String message) {
        outer.dialog.dismiss();
        DialogHelper.getToastHelper();
        ToastUtil.showText(outer.context, message);
    }

    @Override
    public void onSuccess(Object data) {
        outer.dialog.dismiss();
        Intent intent = new Intent(outer.context, AudioRoomActivity.class);
        outer.context.startActivity(intent);
    }
}
