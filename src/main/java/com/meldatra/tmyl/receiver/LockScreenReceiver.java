package com.meldatra.tmyl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.bean.emums.LockscreenAction;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.rxbus.LockScreenEvent;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.remote.CallManager;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

/**
 * Reacts to the screen turning off and to the user unlocking the device, and passes each change on
 * to CallManager.
 */
public class LockScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case android.content.Intent.ACTION_SCREEN_ON:
                // Screen-on alone does nothing; unlock handling waits for ACTION_USER_PRESENT.
                break;
            case android.content.Intent.ACTION_SCREEN_OFF:
                CallManager.getInstance().lockscreen(LockscreenAction.LOCK_SCREEN);
                break;
            case android.content.Intent.ACTION_USER_PRESENT:
            // When there is no call client or no active call session, the method returns early, so
            // CallManager is not told about the unlock and no LockScreenEvent is posted.
            if (RongCallClient.getInstance() == null) {
                return;
            }

            RongCallSession callSession = RongCallClient.getInstance().getCallSession();
            if (callSession == null) {
                return;
            }
                // 普通用户解锁时挂断当前通话
            if (UserManager.getInstance().getUser().getRole() == Role.NORMAL) {
                RongCallClient.getInstance().hangUpCall(callSession.getCallId());
            }
                CallManager.getInstance().lockscreen(LockscreenAction.UNLOCK_SCREEN);
                // Listeners get this event only after the unlock has been passed to CallManager.
                RxBus.post(new LockScreenEvent());
                break;
        }
    }
}
