/*
 * Maps the phone-state permission result for the mobile login screen onto one of three activity
 * callbacks.
 */
package com.meldatra.tmyl.view5.activity;

import permissions.dispatcher.PermissionUtils;

final class LoginMobilePermissionHandler {
    private static final String[] phonePermissions = {"android.permission.READ_PHONE_STATE"};

    static void handlePermissionResult(V5LoginMobileActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 13) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onPermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, phonePermissions)) {
                activity.onPermissionFallback();
            } else {
                activity.onPermissionDenied();
            }
        }
    }
}
