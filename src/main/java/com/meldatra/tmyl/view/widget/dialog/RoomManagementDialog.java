package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Room management: the online users to invite up to a mic. */
public class RoomManagementDialog extends BaseDialog {
    private String roomId;
    private RoomMode roomMode;

    public void setRoomInfo(String roomId, RoomMode roomMode) {
        this.roomId = roomId;
        this.roomMode = roomMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_management;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.management_online).setOnClickListener(v -> {
            DialogHelper.getInstance().showRoomOnlineUserDialog(getFragmentManager(), roomId, roomMode == RoomMode.LIVE_1P ? 0 : 1);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.management_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
