// Stand-in for the RongCloud push permission helper: checks whether notifications are allowed
// and, when they are not, sends the user to the app's notification settings unless the app
// shows its own dialog.
package io.rong.pushperm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import io.rong.pushperm.perm.PermissionStatus;
import io.rong.pushperm.perm.PermissionType;

public class RongPushPremissionsCheckHelper {

    public static PermissionStatus checkPermisson(Context context, PermissionType type) {
        if (type != PermissionType.PERM_NOTIFICATION) {
            return PermissionStatus.UNKNOWN;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? PermissionStatus.OPENED : PermissionStatus.CLOSED;
    }

    public static void checkPermissionsAndShowDialog(Activity activity, ResultCallback callback) {
        String name = PermissionType.PERM_NOTIFICATION.name();
        if (checkPermisson(activity, PermissionType.PERM_NOTIFICATION) == PermissionStatus.OPENED) {
            callback.onAreadlyOpened(name);
            return;
        }
        if (callback.onBeforeShowDialog(name)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onFailed(name, ResultCallback.FailedType.NO_SETTING_PAGE);
            return;
        }
        callback.onGoToSetting(name);
        activity.startActivity(intent);
    }
}
