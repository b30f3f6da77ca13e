/*
 * Maps the phone-state permission result for the one-key register screen onto one of three
 * activity callbacks.
 */
package com.meldatra.tmyl.view5.activity;

import permissions.dispatcher.PermissionUtils;

final class RegisterOnekeyPermissionHandler {
    private static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};

    static void handlePermissionResult(V5RegisterOnekeyActivity activity, int requestCode, int[] grantResults) {
        // Results carrying any other request code are ignored, and an empty grantResults array
        // counts as not granted.
        if (requestCode == 14) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.refreshPhoneInfo();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, phonePermissions)) {
                activity.onPhotoPermissionDenied();
            } else {
                activity.onPermissionDenied();
            }
        }
    }
}
