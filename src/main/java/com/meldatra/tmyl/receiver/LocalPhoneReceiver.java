package com.meldatra.tmyl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.meldatra.tmyl.callback.LocalPhoneObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes phone call state changes (a call of the phone itself, not an app call) to its observers:
 * 0 when idle, 1 when ringing or off hook. ModuleManager registers it.
 */
public class LocalPhoneReceiver extends BroadcastReceiver {

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    private static final LocalPhoneReceiver INSTANCE = new LocalPhoneReceiver();
    private final List<LocalPhoneObserver<Integer>> observers = new CopyOnWriteArrayList<>();

    public static LocalPhoneReceiver getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    /** add true adds the observer, false removes it. */
    public void setObserver(LocalPhoneObserver<Integer> observer, boolean add) {
        if (add) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (state == null) {
            return;
        }
        int value = TelephonyManager.EXTRA_STATE_IDLE.equals(state) ? STATE_IDLE : STATE_ACTIVE;
        for (LocalPhoneObserver<Integer> observer : observers) {
            observer.onChanged(value);
        }
    }
}
