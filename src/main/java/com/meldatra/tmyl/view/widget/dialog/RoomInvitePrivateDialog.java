package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.RmUser;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.message.content.RoomInvitePopupMessage;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Invitation into a private room: accept joins it (not while on a mic), refuse closes. */
public class RoomInvitePrivateDialog extends BaseDialog {
    private RoomInvitePopupMessage inviteMessage;

    public void setInviteMessage(RoomInvitePopupMessage inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_roominvite_private;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RmUser owner = inviteMessage.getOwner();
        if (owner != null) {
            ImageLoader.load(owner.getAvatar(), (ImageView) view.findViewById(R.id.roominvite_private_head));
            ((TextView) view.findViewById(R.id.roominvite_private_name)).setText(owner.getNickname());
        }
        view.findViewById(R.id.roominvite_private_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.roominvite_private_accept).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (RoomManager.getInstance().isOnMic()) {
                ToastHelper.getInstance().show(getContext(), R.string.hint_error_leavemic_inmic);
                return;
            }
            RoomManager.getInstance().joinRoom(getContext(), inviteMessage.getRid(), inviteMessage.getMode(), inviteMessage.getId(), false);
        });
    }
}
