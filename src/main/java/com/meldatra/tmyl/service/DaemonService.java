package com.meldatra.tmyl.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

/**
 * Foreground service that asks to be restarted when destroyed and returns START_STICKY, so the
 * system recreates it after the process is killed.
 */
public class  DaemonService extends Service {


    /**
     * 启动服务
     */
    public static void startDaemon(Context context) {
        context.startService(new Intent(context, DaemonService.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Starting itself again from onDestroy keeps the service running after a stop.
        startDaemon(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startService(new Intent(this, InnerService.class));
        startForegroundNotification();
    }

    private void startForegroundNotification() {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this, createNotificationChannelId());
        // The return value is discarded, so this call has no effect on the notification.
        ActivityStack.getInstance().currentActivity();
        Class<?> cls=null;
            // A tap on the notification opens the main screen when logged in, and the permission
            // screen otherwise; the choice is fixed when the notification is built.
            if (UserManager.getInstance().isLoggedIn()) {
                cls = HybridRouter.getMainActivityClass();
            } else {
                cls = PermissionActivity.class;
            }
        final Intent notificationIntent = new Intent(this,cls);

        // Request code 0 with FLAG_UPDATE_CURRENT means a rebuilt notification replaces the extras
        // of the earlier PendingIntent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = builder
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentText("service")
                .setContentIntent(pendingIntent)
                .build();
        // Id 1001 is reused, so each call replaces the same ongoing notification.
        startForeground(1001, notification);
    }

    private String createNotificationChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelId = "my_service";
            String notificationChannelDescription = "My Background Service";
            // IMPORTANCE_NONE keeps the required foreground notification from being shown on
            // Android O and above.
            NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelDescription, NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            service.createNotificationChannel(channel);
            return notificationChannelId;
        } else {
            // Before Android O channels do not exist and the channel id is ignored, so an empty id
            // is enough.
            return "";
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }


    public final class InnerService extends Service {

        DaemonService daemonService;
        /**
         * 让 DaemonService 发出前台通知，随后停止自身
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            daemonService.startForegroundNotification();
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
