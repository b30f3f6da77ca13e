package com.meldatra.tmyl.comm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meldatra.tmyl.receiver.LocalPhoneReceiver;
import com.meldatra.tmyl.receiver.LockScreenReceiver;

/**
 * Registers the app-wide receivers that can only be registered at run time: screen on/off and
 * unlock (LockScreenReceiver, for calls) and the phone's own call state (LocalPhoneReceiver).
 */
public class ModuleManager {

    private static final ModuleManager INSTANCE = new ModuleManager();
    private boolean registered;

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (registered) {
            return;
        }
        Context app = context.getApplicationContext();
        IntentFilter screen = new IntentFilter();
        screen.addAction(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        app.registerReceiver(new LockScreenReceiver(), screen);
        LocalPhoneReceiver.getInstance().register(app);
        registered = true;
    }
}
