/*
 * Checks and requests camera, microphone and external-storage permissions for OpenRoomActivity,
 * then reports the outcome through one of three activity callbacks. requestPermissions either
 * calls onPermissionsGranted at once or starts a system request under code 9. The activity must
 * forward its permission result to handlePermissionResult, which answers only to that same code.
 */
package com.meldatra.tmyl.view.activity.dating;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OpenRoomPermissionHelper {
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    static void requestPermissions(OpenRoomActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, REQUIRED_PERMISSIONS)) {
            activity.onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    REQUIRED_PERMISSIONS,
                    9
            );
        }
    }

    static void handlePermissionResult(OpenRoomActivity activity, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != 9) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onPermissionsGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, REQUIRED_PERMISSIONS)) {
            activity.onPermissionNeverAskAgain();
        } else {
            activity.onPermissionDenied();
        }
    }
}
