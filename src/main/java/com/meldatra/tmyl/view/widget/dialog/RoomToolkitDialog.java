package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** The host's room tools: beauty, music, notice, red packet, wishes and room management. */
public class RoomToolkitDialog extends BaseDialog {
    protected String roomId;
    protected RoomMode roomMode;

    public void setRoomInfo(String roomId, RoomMode roomMode) {
        this.roomId = roomId;
        this.roomMode = roomMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_toolkit;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final DialogHelper helper = DialogHelper.getInstance();
        // a single-host live has no wish list
        view.findViewById(R.id.toolkit_wish).setVisibility(roomMode == RoomMode.LIVE_1P ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.toolkit_beauty).setOnClickListener(v -> then(() -> helper.showBeautyFilterDialog(getFragmentManager())));
        view.findViewById(R.id.toolkit_music).setOnClickListener(v -> then(() -> helper.showLocalMusicDialog(getActivity())));
        view.findViewById(R.id.toolkit_notice).setOnClickListener(v -> then(() -> helper.showEditRoomNoticeDialog(getActivity())));
        view.findViewById(R.id.toolkit_redpkg).setOnClickListener(v -> then(() -> helper.showSendRoomRedpkgDialog(getActivity())));
        view.findViewById(R.id.toolkit_wish).setOnClickListener(v -> then(() -> helper.showMyWishGifDialog(getFragmentManager(), roomId)));
        view.findViewById(R.id.toolkit_management).setOnClickListener(v -> then(() -> helper.showRoomManagementDialog(getFragmentManager(), roomId, roomMode)));
    }

    /** Opens the next dialog from this one's host, then closes this one. */
    private void then(Runnable open) {
        open.run();
        dismissAllowingStateLoss();
    }
}
