package com.meldatra.tmyl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.meldatra.tmyl.comm.RongCloudManager;

/** Started by the main screen: keeps the IM connected while the app runs (restarted if killed). */
public class MessageService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (AppInitializer.isInitialized()) {
            RongCloudManager.getInstance().connectIm();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
