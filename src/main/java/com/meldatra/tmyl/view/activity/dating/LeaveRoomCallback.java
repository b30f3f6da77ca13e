/*
 * Holds the loading dialog, target room id and context for switching rooms. Start shows the
 * dialog, and failure dismisses it with a toast.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Dialog;
import android.content.Context;

import com.comm.lib.app.AppManager;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.common.DialogHelper;

final class LeaveRoomCallback implements MicCommandCallback {
    final Dialog dialog;

    final String roomId;

    final Context context;

    LeaveRoomCallback(Dialog dialog, String roomId, Context context) {
        this.dialog = dialog;
        this.roomId = roomId;
        this.context = context;
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onFail(int errorCode, String message) {
        dialog.dismiss();
        DialogHelper.getToastHelper();
        ToastUtil.showText(context, message);
    }

    @Override
    public void onSuccess(Object data) {
        // On success, any open AudioRoomActivity is finished before the join starts; the dialog
        // stays up until JoinRoomCallback dismisses it.
        AppManager.getInstance().finishActivity(AudioRoomActivity.class);
        RoomManager.getInstance().joinRoom(roomId, new JoinRoomCallback(this));
    }
}
