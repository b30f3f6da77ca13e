package com.meldatra.tmyl.message.listener;

import android.app.Activity;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.message.content.FriendStateChangeMessage;
import com.meldatra.tmyl.message.content.GuestInviteDatePopupMessage;
import com.meldatra.tmyl.message.content.RoomInvitePopupMessage;
import com.meldatra.tmyl.message.content.SystemWarningPopMessage;
import com.meldatra.tmyl.message.content.UserWalletChangeMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Handles the app messages RongCloudManager leaves alone: friend changes update the friend store,
 * wallet changes are posted on the bus, and invite/warning popups open over the current screen.
 */
public class MessageReceiveListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int left) {
        final MessageContent content = message.getContent();
        if (content instanceof FriendStateChangeMessage) {
            ConfigManager.getInstance().getFriendStore().updateFriend((FriendStateChangeMessage) content);
        } else if (content instanceof UserWalletChangeMessage) {
            RxBus.post(content);
        } else if (content instanceof RoomInvitePopupMessage
                || content instanceof GuestInviteDatePopupMessage
                || content instanceof SystemWarningPopMessage) {
            HandlerUtils.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    showPopup(content);
                }
            });
        }
        return false;
    }

    private void showPopup(MessageContent content) {
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        if (content instanceof RoomInvitePopupMessage) {
            DialogHelper.getInstance().showRoomInviteNormalDialog(activity, (RoomInvitePopupMessage) content);
        } else if (content instanceof GuestInviteDatePopupMessage) {
            DialogHelper.getInstance().showInviteDateDialog(activity, (GuestInviteDatePopupMessage) content);
        } else {
            DialogHelper.getInstance().showSystemWarningDialog(activity, (SystemWarningPopMessage) content);
        }
    }
}
